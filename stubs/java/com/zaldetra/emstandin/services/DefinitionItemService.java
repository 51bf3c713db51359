// Part of the EM stand-in (the EM is not rebuilt): the EM's DefinitionItem service, the definition
// items kept by type and name (state "definitionItems": type, id, name, data in Base64), such as the
// registered platform add-ons and the secrets. Info is the item's DefinitionItemDetails (id, name).
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.ExportItemsResponse;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.SDMatching;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

public class DefinitionItemService {
    private static final int OBJECT_NOT_UNIQUE = 3;
    private final EmContext em;

    public DefinitionItemService(EmContext em) {
        this.em = em;
    }

    public DefinitionItemStruct IDL_DefinitionItemByName(String token, String type, String name) throws EmError, PARAMETER_NOT_FOUND {
        return struct(byName(token, type, name));
    }

    public List<ByteBuffer> IDL_DefinitionItemList(String token, String type) throws EmError {
        List<ByteBuffer> infos = new ArrayList<>();
        for (ObjectNode item : ofType(token, type)) {
            infos.add(info(item));
        }
        return infos;
    }

    public DefinitionItemStruct IDL_DefinitionItemRead(String token, String type, int id) throws EmError, PARAMETER_NOT_FOUND {
        return struct(byId(token, type, id));
    }

    public void IDL_DefinitionItemCreate(String token, String type, ByteBuffer info, ByteBuffer data, List<Attr> annotation) throws EmError, FAILURE {
        String name = details(info).getName();
        for (ObjectNode item : ofType(token, type)) {
            if (item.path("name").asText().equals(name)) {
                throw new FAILURE(OBJECT_NOT_UNIQUE, type + " " + name + " already exists");
            }
        }
        int id = 1;
        for (JsonNode item : items()) {
            id = Math.max(id, item.path("id").asInt() + 1);
        }
        items().addObject().put("type", type).put("id", id).put("name", name).put("data", base64(data));
    }

    public ByteBuffer IDL_DefinitionItemUpdate(String token, String type, ByteBuffer info, ByteBuffer data, boolean overwrite, List<Attr> annotation) throws EmError, PARAMETER_NOT_FOUND {
        Folder.DefinitionItemDetails details = details(info);
        ObjectNode item = details.hasId() ? byId(token, type, details.getId()) : byName(token, type, details.getName());
        item.put("data", base64(data));
        return info(item);
    }

    public void IDL_DefinitionItemDelete(String token, String type, int id, List<Attr> annotation) throws EmError, PARAMETER_NOT_FOUND {
        ObjectNode item = byId(token, type, id);
        for (int i = 0; i < items().size(); i++) {
            if (items().get(i) == item) {
                items().remove(i);
            }
        }
    }

    /** The items of the type whose names match the filter's NAME LIKE terms (% and _ as in SQL). */
    public ExportItemsResponse IDL_ExportItems(String token, String type, SelectionDef filter) throws EmError {
        List<DefinitionItemStruct> found = new ArrayList<>();
        for (ObjectNode item : ofType(token, type)) {
            boolean matches = true;
            for (List<SDMatching> terms : filter == null || filter.getIncludingTerms() == null ? List.<List<SDMatching>>of() : filter.getIncludingTerms()) {
                for (SDMatching term : terms) {
                    String like = Pattern.quote(term.getValue()).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                    matches &= !"NAME".equalsIgnoreCase(term.getFieldName()) || item.path("name").asText().matches(like);
                }
            }
            if (matches) {
                found.add(struct(item));
            }
        }
        return new ExportItemsResponse(1, found);
    }

    private ArrayNode items() {
        return em.state.array("definitionItems");
    }

    private List<ObjectNode> ofType(String token, String type) throws EmError {
        em.userOf(token);
        List<ObjectNode> items = new ArrayList<>();
        for (JsonNode item : items()) {
            if (item.path("type").asText().equals(type)) {
                items.add((ObjectNode) item);
            }
        }
        return items;
    }

    private ObjectNode byName(String token, String type, String name) throws EmError, PARAMETER_NOT_FOUND {
        for (ObjectNode item : ofType(token, type)) {
            if (item.path("name").asText().equals(name)) {
                return item;
            }
        }
        throw new PARAMETER_NOT_FOUND(2, type + " " + name + " is not defined");
    }

    private ObjectNode byId(String token, String type, int id) throws EmError, PARAMETER_NOT_FOUND {
        for (ObjectNode item : ofType(token, type)) {
            if (item.path("id").asInt() == id) {
                return item;
            }
        }
        throw new PARAMETER_NOT_FOUND(2, type + " " + id + " is not defined");
    }

    private static Folder.DefinitionItemDetails details(ByteBuffer info) throws EmError {
        try {
            byte[] bytes = new byte[info.remaining()];
            info.duplicate().get(bytes);
            return Folder.DefinitionItemDetails.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new EmError("The definition item's info can't be read: " + e.getMessage());
        }
    }

    private static ByteBuffer info(ObjectNode item) {
        return ByteBuffer.wrap(Folder.DefinitionItemDetails.newBuilder().setId(item.path("id").asInt())
                .setName(item.path("name").asText()).build().toByteArray());
    }

    private static DefinitionItemStruct struct(ObjectNode item) {
        return new DefinitionItemStruct(info(item), ByteBuffer.wrap(Base64.getDecoder().decode(item.path("data").asText())));
    }

    private static String base64(ByteBuffer data) {
        byte[] bytes = new byte[data.remaining()];
        data.duplicate().get(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }
}
