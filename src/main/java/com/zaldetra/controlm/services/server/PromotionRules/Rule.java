package com.zaldetra.controlm.services.server.PromotionRules;

public class Rule {
}
