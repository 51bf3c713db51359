/*
 * Holds four nested enums that pair codes with readable descriptions: double-byte character sets,
 * transfer modes, record formats and SSL security levels. Each enum builds a static map keyed by
 * its description text. A caller that has the description can then get back the constant, or the
 * numeric level in the case of SslSecurityLevel, with one exact-match lookup.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import java.util.HashMap;
import java.util.Map;

public class MftUtils {
    enum DBCS {
        SJISKANJI("JIS Kanji"),

        EUCKANJI("Extended Unix Code(EUC)Kanji"),

        HANGEUL("Hangeul"),

        BIG5("IBM Big-5"),

        JIS83KJ("JIS 1983 Kanji"),

        JIS78KJ("JIS 1978 Kanji"),

        KSC5601("Korean Standard Code KSC-5601"),

        SCHINESE("Simplified Chinese"),

        TCHINESE("Traditional Chinese (5550)");

        private final String desc;
        /**
         * The map is keyed by description, not by constant name. All nine descriptions differ, so
         * no entry overwrites another.
         */
        private final static Map<String, DBCS> lookup = new HashMap<String, DBCS>();

        static {
            // This loop runs in the static initializer after every enum constant has been created,
            // so values() already holds all of them.
            for (DBCS dbcs : DBCS.values()) {
                lookup.put(dbcs.getDesc(), dbcs);
            }
        }

        DBCS(String value) {
            this.desc = value;
        }

        public String getDesc() {
            return this.desc;
        }

        /**
         * Lookup is exact and case-sensitive, and an unknown or null description returns null.
         */
        public static DBCS get(String desc) {
            return lookup.get(desc);
        }
    }

    enum TransferMode {
        S("Stream"),

        B("Block");

        private final String desc;
        private final static Map<String, TransferMode> lookup = new HashMap<String, TransferMode>();

        static {
            for (TransferMode transferMode : TransferMode.values()) {
                lookup.put(transferMode.getDesc(), transferMode);
            }
        }

        TransferMode(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return this.desc;
        }

        /**
         * Maps "Stream" to S and "Block" to B; any other text returns null.
         */
        public static TransferMode get(String desc) {
            return lookup.get(desc);
        }
    }

    enum RecordFormat {
        F("Fixed"),

        FB("Fixed Block"),

        V("Variable"),

        VB("Variable Block"),

        U("Undefined");

        private final String desc;
        private final static Map<String, RecordFormat> lookup = new HashMap<String, RecordFormat>();

        static {
            for (RecordFormat recordFormat : RecordFormat.values()) {
                lookup.put(recordFormat.getDesc(), recordFormat);
            }
        }

        RecordFormat(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return this.desc;
        }

        public static RecordFormat get(String desc) {
            return lookup.get(desc);
        }
    }

    enum SslSecurityLevel {
        NO_AUTHENTICATION(2,"No Authentication"),

        SERVER_AUENTICATION(3,"Server Authentication"),

        CLIENT_SERVER_AUENTICATION(4,"Client-Server Authentication");

        private String desc;
        private int level;

        /**
         * Stores the level number rather than the constant, so a description maps straight to 2, 3
         * or 4.
         */
        private static final Map<String, Integer> lookup = new HashMap<String, Integer>();

        static {
            for (SslSecurityLevel sslSecurityLevel : SslSecurityLevel.values()) {
                lookup.put(sslSecurityLevel.getDesc(), sslSecurityLevel.getLevel());
            }
        }

        private SslSecurityLevel(int level, String desc) {
            this.desc = desc;
            this.level = level;
        }

        public int getLevel() {
            return level;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * The description must be one of the three known texts. For example, "Server
         * Authentication" returns 3. For an unknown text the map returns null, and unboxing that
         * into an int throws NullPointerException.
         */
        public static int getLevel(String desc) {
            return lookup.get(desc);
        } 
    }
}
