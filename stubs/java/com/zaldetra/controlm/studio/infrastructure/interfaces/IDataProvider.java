// Stand-in for the studio validation data provider: lets the validation engine read the data it
// validates. The defaults read protobuf messages by their field names.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

public interface IDataProvider {

    /** The type name that selects the rules for this data (a message's type name). */
    default String getDataType(Object data) {
        return data instanceof Message m ? m.getDescriptorForType().getName() : data.getClass().getSimpleName();
    }

    /** The value of the named field of the data, or null when it has none. */
    default Object getFieldValue(Object data, String fieldName) {
        if (data instanceof Message m) {
            Descriptors.FieldDescriptor field = m.getDescriptorForType().findFieldByName(fieldName);
            if (field != null && (field.isRepeated() || m.hasField(field))) {
                return m.getField(field);
            }
        }
        return null;
    }

    /** The data nested in this data (the messages in its message fields), to be validated in turn. */
    default List<Object> getChildren(Object data) {
        List<Object> children = new ArrayList<>();
        if (data instanceof Message m) {
            m.getAllFields().forEach((field, value) -> {
                if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                    if (field.isRepeated()) {
                        children.addAll((List<?>) value);
                    } else {
                        children.add(value);
                    }
                }
            });
        }
        return children;
    }
}
