package com.zaldetra.controlm.services.server.PromotionRules.UpdateActions;

public class AssignExact {
}
