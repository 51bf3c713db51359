package com.zaldetra.controlm.services.server.lang.reverse.decoders;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeDecodeException;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeObject;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeProperties;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmJsonTypeObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the "%%UCM-<name>_N<ddd>_element" chunk properties from bytecode and reassembles each
 * file's base64 chunks into one text property.
 */
public class AILoadTextFileFieldDecoder extends SpecificDecoder {
	private static final Logger log = LoggerFactory.getLogger(AILoadTextFileFieldDecoder.class.getName());
	private final List<String> PROPS = new ArrayList<>();
	/**
	 * Keyed "<name>_<ddd>"; sorted order keeps each file's chunks together and in index order
	 * because the index is fixed at three digits.
	 */
	private final TreeMap<String, String> subFileText = new TreeMap<>();

	private static final String LOAD_TEXTFILE_START_WITH = "%%UCM-";
	private static final String LOAD_TEXTFILE_ENDS_WITH = "_element";
	private static final String LOAD_TEXTFILE_PATTERN = LOAD_TEXTFILE_START_WITH + ".+_N\\d{3}" + LOAD_TEXTFILE_ENDS_WITH;
	private static final Pattern LOAD_TEXTFILE_FULL_PATTERN = Pattern
			.compile(LOAD_TEXTFILE_START_WITH + "(.+)_N(\\d{3})" + LOAD_TEXTFILE_ENDS_WITH);

	@Override
	public List<String> getProprietaryProperties() {
		log.debug("getProprietaryProperties");
		return PROPS;
	}

	@Override
	public void addProperties(CtmCodeObject codeObject) throws CodeInterpretException {
		if (subFileText.isEmpty()) {
			return;
		}

		log.debug("assembling the properties to the consumed object, total entries={}", subFileText.size());

		// subFileText is a TreeMap sorted lexicographically: "X_001" < "X_002" < "Y_001" ...
		String currentFileVar = null;
		StringBuilder b64 = new StringBuilder();
		for (Map.Entry<String, String> entry : subFileText.entrySet()) {
			// key format: "<fileVarName>_<NNN>". Split at the last underscore to restore file variable name
			String compositeKey = entry.getKey();

			// The last underscore separates the index, so file names that contain underscores stay
			// whole.
			int sep = compositeKey.lastIndexOf('_');
			String fileVarName = compositeKey.substring(0, sep);
			String idx = compositeKey.substring(sep + 1);

			// New file variable? Flush previous one first
			if (currentFileVar != null && !currentFileVar.equals(fileVarName)) {
				emitFile(codeObject, currentFileVar, b64.toString());
				b64.setLength(0);
			}
			currentFileVar = fileVarName;

			// The first property is "N001" contains the original file name - ignore it
			if ("001".equals(idx)) {
				log.debug("skipping first element that contains file name {}", entry.getValue());
				continue;
			}

			// Consume the base64-encoded content, later we'll join them all and process at once
			b64.append(entry.getValue());
		}

		// Flush the final file, if any
		if (currentFileVar != null) {
			emitFile(codeObject, currentFileVar, b64.toString());
		}
	}

	private void emitFile(CtmCodeObject codeObject, String fileVarName, String base64Content) throws CodeInterpretException {
		// Get the property keyword from the file variable name
		String domainName = "%%UCM-" + fileVarName;
		String displayName = ((CtmJsonTypeObject)codeObject).getTypeDesc().findByDomainName(domainName).getKeyword();

		// Base64 decode
        byte[] textFile = Base64.getDecoder().decode(base64Content);

		// Write out the text file
		codeObject.consumeProperty(displayName, new String(textFile, StandardCharsets.UTF_8));
		log.debug("finished consume all properties for {} object, text size is {}", displayName, textFile.length);
	}

	@Override
	protected void buildFromBytecodeSpecific(BytecodeObject bytecodeObj) throws BytecodeDecodeException {
		log.debug("started building properties from bytecode");
		BytecodeProperties bytecodeProperties = bytecodeObj.getAllProperties();

		bytecodeProperties.forEach((pbField, propertyValue) -> {
			if (!isLoadTextFileParam(pbField)) {
				return;
			}

			log.debug("translating file var {}", pbField);
			// The var format is "%%UCM-<fileVarName>_N<ddd>_element", where ddd is a decimal index of the file content chunk

			// parsing the pbField
			Matcher m = LOAD_TEXTFILE_FULL_PATTERN.matcher(pbField);

			if (!m.find()) {
				log.error("'{}' matched isLoadTextFileParam but not the full pattern - skipping", pbField);
				return;
			}

			String fileVarName = m.group(1);
			String subDataIndex = m.group(2);
			String value = propertyValue.toString();

			// save the property for later processing in addProperties()
			log.debug("saving key={}, val={}", fileVarName + "_" + subDataIndex, value);
            subFileText.put(fileVarName + "_" + subDataIndex, value);

			// Each raw chunk name is recorded as proprietary.
			PROPS.add(pbField);
		});

		// Insertion order follows the sorted keys, so each file name is added once, in sorted
		// order.
		Set<String> fileVarNames = new LinkedHashSet<>();
		for(String compositeKey : subFileText.keySet()) {
			int sep = compositeKey.lastIndexOf('_');
			fileVarNames.add(compositeKey.substring(0, sep));
		}
		for (String fileVarName : fileVarNames) {
			// The combined "%%UCM-<name>" property is listed as proprietary alongside its chunks.
			PROPS.add("%%UCM-" + fileVarName);
		}

		log.debug("finished adding properties. found {} file var(s), {} chunk properties", fileVarNames.size(), subFileText.size());
	}

	/**
	 * find() rather than matches(), so the pattern may occur anywhere within the name; null is
	 * never a match.
	 */
	public static boolean isLoadTextFileParam(String propName) {
		if (propName == null)
			return false;

		Pattern pattern = Pattern.compile(LOAD_TEXTFILE_PATTERN);
		Matcher matcher = pattern.matcher(propName);
		return matcher.find();
	}
}
