package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions;

public class FileSizeCondition {
}
