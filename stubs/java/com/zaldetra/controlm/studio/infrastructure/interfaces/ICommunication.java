// Stand-in for the studio's connection to the EM: whether the EM keeps its data in Unicode.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

public interface ICommunication {
    boolean isUnicode();
}
