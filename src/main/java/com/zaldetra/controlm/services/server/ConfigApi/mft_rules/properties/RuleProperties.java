package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.properties;

public class RuleProperties {
}
