package com.zaldetra.controlm.services.server.PromotionRules.Conditions;

public class Equals {
}
