/*
 * Maps an alias constant to the system parameter name it stands for: Jett resolves to
 * EnableEmGenAI through getRealParamName.
 */
package com.zaldetra.controlm.services.server.cms.validation;

public enum HiddenSystemParametersAliases {
    Jett(RealParamName.ENABLE_EM_GEN_AI);


    private static class RealParamName {
        static final String ENABLE_EM_GEN_AI= "EnableEmGenAI";
    }

    private final String realParamName;

    HiddenSystemParametersAliases(String realParamName) {
        this.realParamName = realParamName;
    }

    public String getRealParamName() {
        return realParamName;
    }
}
