// Stand-in for the studio's connection to the EM, as a bean: the EM keeps its data in Unicode
// unless the server's default charset is ISO-8859-1.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

import com.zaldetra.saas.RunEnvironment;

import java.nio.charset.StandardCharsets;

import org.springframework.stereotype.Component;

@Component
public class Communication implements ICommunication {

    @Override
    public boolean isUnicode() {
        return !StandardCharsets.ISO_8859_1.equals(RunEnvironment.defaultCharset);
    }
}
