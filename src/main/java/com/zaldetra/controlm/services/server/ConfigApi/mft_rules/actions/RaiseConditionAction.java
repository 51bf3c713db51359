package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions;

public class RaiseConditionAction {
}
