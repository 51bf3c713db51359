package com.zaldetra.controlm.services.logging;

import java.lang.management.ManagementFactory;
import java.util.Random;

/**
 * Provides a simple static API to get the process ID of the JVM in which this code runs.
 */
public class GetProcessId {

    /**
     * We're assuming the PID isn't going to change during the course of the process
     */
    private static String m_PID;

    /**
     * Returns the PID (Process ID) for this JVM.
     * <p>
     * Returns a string that may simply be a random number (if the PID couldn't be determined via JMX)
     *
     * @return the PID (Process ID) for this JVM or a random number as an integer
     */
    public static synchronized String getPID() {
        // The first value found is cached for the life of the JVM; the method is synchronized so
        // concurrent first calls do not race on the field.
        if (m_PID != null) {
            return m_PID;
        }

        try {
            // first try getting the PID from Java system property
            m_PID = System.getProperty("PID");
            // Only when the PID system property is absent do we fall back to the JVM name, e.g.
            // "12345@host" yields "12345".
            if (m_PID == null) {

                // can use JMX to get the PID, a fair amount of the runtime platforms return the name as {PID}@{host name}
                String jvmName = ManagementFactory.getRuntimeMXBean().getName();

                int i = jvmName.indexOf("@");
                if (i != -1) { // returned value seems to be a PID
                    m_PID = jvmName.substring(0, i);
                } else { // do something else, generate some random number
                    // A name without '@' gives no PID, so a random int (possibly negative) stands
                    // in and is then cached like a real PID.
                    m_PID = Integer.toString(new Random().nextInt());
                }
            }
        }
        catch (Exception e) {
            // Any failure while reading the property or JMX also falls back to a random number, so
            // this method never returns null.
            m_PID = Integer.toString(new Random().nextInt());
        }

        return m_PID;
    }
}
