/*
 * Turns a text value into numbered chunk properties on a DomainObjectBuilder. encode
 * base64-encodes the text as UTF-8 and derives a variable name from the descriptor's domain name
 * through getVarName. It then hands each piece to consumeChunkField, which builds the final
 * property name and consumes it with one ConsumptionContext shared by every call.
 */
package com.zaldetra.controlm.services.server.lang.field;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.FieldDescriptor;
import com.zaldetra.controlm.services.server.lang.domain.ConsumptionContext;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectBuilder;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectMetaData;
import com.zaldetra.controlm.services.server.lang.reverse.PropertyValue;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;
import com.fasterxml.jackson.core.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Identifies cases that the enumeration will be driven by size of the text
 * (more than 1K).
 *
 */
public class LoadTextFileFieldIdentifier implements CustomFieldIdentifier {

    private static final Logger log = LoggerFactory.getLogger(LoadTextFileFieldIdentifier.class.getName());

    /**
     * Maximum characters of base64 text per chunk property; the last chunk holds whatever remains.
     */
    private final int CHUNK_COUNT_LIMIT = 1024;

    private final String UNDERSCORE = "_";
    private final String ELEMENT = "element";
    private final String FILE_NAME = "fileName.json";
    private final String VAR_PREFIX = "%%UCM-";

    private static final String AI_RESERVE_WORD_PREFIX = "AI-";

    @Override
    public PropertyValue decode(CtmCodeObject obj, FieldDescriptor desc, PropertyValue val) throws CodeInterpretException {
        log.debug("Start decode");
        return null;
    }

    @Override
    public void encode(String jsonFile,  DomainObjectBuilder parent, JsonParser jp, FieldDescriptor desc) throws CodeInterpretException {

        log.debug("stared encoding");

        // Built once from the parser's current location, so every chunk property of this field
        // shares the same context.
        ConsumptionContext context = new ConsumptionContext(true, new DomainObjectMetaData(jp.getCurrentLocation()), desc);

        // A null text consumes nothing, not even the name entries.
        if (jsonFile != null) {
            log.debug("converting file to base64");
            String base64FileStr = Base64.getEncoder().encodeToString(jsonFile.getBytes(StandardCharsets.UTF_8));

            // the file name first, plain and as chunk N001, then the base64 content in chunks from N002 on

            consumeChunkField(FILE_NAME, getVarName(desc.getDomainName()), 1, parent, context, false);
            // Same value and index as the call above, but with isEnumerateNeeded true it lands
            // under the suffixed name ending _N001_element.
            consumeChunkField(FILE_NAME, getVarName(desc.getDomainName()), 1, parent, context, true);

            // Content numbering starts at 2 because index 1 holds the file-name entry.
            int j = 2;
            for (int i = 0; i < base64FileStr.length(); i+= CHUNK_COUNT_LIMIT) {

                // Math.min clips the last piece: a 2500-character string gives pieces 0-1023,
                // 1024-2047 and 2048-2499, numbered N002, N003 and N004. Empty text skips the
                // loop.
                String chunk = base64FileStr.substring(i, Math.min(base64FileStr.length(), i + CHUNK_COUNT_LIMIT));
                consumeChunkField(chunk, getVarName(desc.getDomainName()), j, parent, context, true);
                j+=1;
            }
        }
    }

    /**
     * Normalizes the domain name to start with %%UCM-: "%%UCM-X" stays as is, "AI-X" becomes
     * "%%UCM-X", and plain "X" becomes "%%UCM-X".
     */
    private String getVarName(String fileFullName) {
        if(fileFullName == null){
            log.debug("domain name is null");
            return null;
        }
        String pureVarName;
        if(fileFullName.startsWith(VAR_PREFIX)) {
            return fileFullName;
        }
        else if(fileFullName.startsWith(AI_RESERVE_WORD_PREFIX)){
            pureVarName = fileFullName.split(AI_RESERVE_WORD_PREFIX)[1];
            return VAR_PREFIX + pureVarName;
        }
        else {
            return VAR_PREFIX + fileFullName;
        }
    }

    /**
     * Without enumeration the property name is the bare variable name; with it, idx 7 gives
     * "<var>_N007_element". %03d only pads, so idx 1000 yields N1000.
     */
    private void consumeChunkField(String chunk, String varName, int idx, DomainObjectBuilder domainObject, ConsumptionContext context, boolean isEnumerateNeeded) throws CodeInterpretException {

        String ord = "";
        StringBuilder autoEditVarNameBuilder = new StringBuilder()
                .append(varName);

        if(isEnumerateNeeded) {
            ord = String.format("N%03d", idx);
            autoEditVarNameBuilder.append(UNDERSCORE)
                    .append(ord)
                    .append(UNDERSCORE)
                    .append(ELEMENT);
        }
        log.debug("adding chunk no. {} with length of {} variable name is {}", idx, chunk.length(), autoEditVarNameBuilder.toString());
        domainObject.consumePropertyWithContext(autoEditVarNameBuilder.toString(), chunk, context);
    }
}
