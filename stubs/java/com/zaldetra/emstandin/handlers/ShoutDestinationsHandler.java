// Part of the EM stand-in (the EM is not rebuilt): a workload server's shout destination tables,
// kept under each server's "shoutDestinationLists" (name, the schema's destinations) with the
// name of the active one in "activeShoutDestinationList"; the destination address types a server
// supports are the state's "shoutDestinationAddresses" (the schema's address list).
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CreateShoutDestinationRequestType;
import com.zaldetra.appdev.server.xsd.CreateShoutDestinationResponseType;
import com.zaldetra.appdev.server.xsd.DeleteShoutDestinationRequestType;
import com.zaldetra.appdev.server.xsd.DeleteShoutDestinationResponseType;
import com.zaldetra.appdev.server.xsd.DeleteShoutDestinationTableRequestType;
import com.zaldetra.appdev.server.xsd.DeleteShoutDestinationTableResponseType;
import com.zaldetra.appdev.server.xsd.GetShoutDestinationTablesResponseType;
import com.zaldetra.appdev.server.xsd.GetSupportedShoutDestinationAddressesResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.SetActiveShoutDestinationTableRequestType;
import com.zaldetra.appdev.server.xsd.SetActiveShoutDestinationTableResponseType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationAddressListType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationListType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationTableListType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationTableType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationType;
import com.zaldetra.appdev.server.xsd.UpdateShoutDestinationRequestType;
import com.zaldetra.appdev.server.xsd.UpdateShoutDestinationResponseType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.Set;

public class ShoutDestinationsHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Create_shout_destination_request", "Update_shout_destination_request", "Delete_shout_destination_request",
                "Delete_shout_destination_table_request", "Get_shout_destination_tables_request",
                "Get_supported_shout_destination_addresses_request", "Set_active_shout_destination_table_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ObjectNode server = request.state.server(request.serverName());
        ArrayNode tables = server.withArray("shoutDestinationLists");
        switch (request.action) {
            case "Create_shout_destination_request": {
                CreateShoutDestinationRequestType create = request.body(CreateShoutDestinationRequestType.class);
                ObjectNode table = create.getTableName() == null && !tables.isEmpty() ? (ObjectNode) tables.get(0)
                        : EmState.find(tables, "name", create.getTableName());
                if (table == null) {
                    table = tables.addObject().put("name", create.getTableName());
                }
                ShoutDestinationType destination = create.getShoutDestination();
                if (index(table, destination.getLogicalName(), destination.getAddress(), destination.getDestination()) >= 0) {
                    throw new EmError("Shout destination " + destination.getLogicalName() + " already exists in " + create.getTableName());
                }
                table.withArray("destinations").add(EmState.JSON.valueToTree(destination));
                return FACTORY.createCreateShoutDestinationResponse(new CreateShoutDestinationResponseType());
            }
            case "Update_shout_destination_request": {
                UpdateShoutDestinationRequestType update = request.body(UpdateShoutDestinationRequestType.class);
                ObjectNode table = existing(tables, update.getTableName());
                int at = index(table, update.getShoutDestinationName(), null, null);
                if (at < 0) {
                    throw new EmError("Shout destination " + update.getShoutDestinationName() + " is not defined in " + update.getTableName());
                }
                table.withArray("destinations").set(at, EmState.JSON.valueToTree(update.getShoutDestination()));
                return FACTORY.createUpdateShoutDestinationResponse(new UpdateShoutDestinationResponseType());
            }
            case "Delete_shout_destination_request": {
                DeleteShoutDestinationRequestType delete = request.body(DeleteShoutDestinationRequestType.class);
                ObjectNode table = existing(tables, delete.getTableName());
                int at = index(table, delete.getShoutDestinationName(), delete.getAddress(), delete.getDestination());
                if (at < 0) {
                    throw new EmError("Shout destination " + delete.getShoutDestinationName() + " is not defined in " + delete.getTableName());
                }
                table.withArray("destinations").remove(at);
                if (table.withArray("destinations").isEmpty()) { // a table goes with its last destination
                    EmState.remove(tables, "name", delete.getTableName());
                }
                return FACTORY.createDeleteShoutDestinationResponse(new DeleteShoutDestinationResponseType());
            }
            case "Delete_shout_destination_table_request": {
                String name = request.body(DeleteShoutDestinationTableRequestType.class).getName();
                existing(tables, name);
                if (name.equalsIgnoreCase(server.path("activeShoutDestinationList").asText())) {
                    throw new EmError("Shout destination list " + name + " is active and can't be deleted");
                }
                EmState.remove(tables, "name", name);
                return FACTORY.createDeleteShoutDestinationTableResponse(new DeleteShoutDestinationTableResponseType());
            }
            case "Set_active_shout_destination_table_request": {
                String name = request.body(SetActiveShoutDestinationTableRequestType.class).getName();
                server.put("activeShoutDestinationList", existing(tables, name).path("name").asText());
                return FACTORY.createSetActiveShoutDestinationTableResponse(new SetActiveShoutDestinationTableResponseType());
            }
            case "Get_supported_shout_destination_addresses_request": {
                GetSupportedShoutDestinationAddressesResponseType response = new GetSupportedShoutDestinationAddressesResponseType();
                response.setShoutDestinationAddressList(EmState.JSON.treeToValue(request.state.object("shoutDestinationAddresses"), ShoutDestinationAddressListType.class));
                return FACTORY.createGetSupportedShoutDestinationAddressesResponse(response);
            }
            default: {
                GetShoutDestinationTablesResponseType response = new GetShoutDestinationTablesResponseType();
                response.setActiveShoutDestinationTableName(server.path("activeShoutDestinationList").asText(null));
                response.setShoutDestinationTableList(new ShoutDestinationTableListType());
                for (JsonNode table : tables) {
                    ShoutDestinationTableType each = new ShoutDestinationTableType();
                    each.setName(table.path("name").asText());
                    each.setShoutDestinationList(new ShoutDestinationListType());
                    for (JsonNode destination : table.path("destinations")) {
                        each.getShoutDestinationList().getShoutDestination().add(EmState.JSON.treeToValue(destination, ShoutDestinationType.class));
                    }
                    response.getShoutDestinationTableList().getShoutDestinationTable().add(each);
                }
                return FACTORY.createGetShoutDestinationTablesResponse(response);
            }
        }
    }

    /** The table of that name; no name (a mainframe server's request) is the server's one table. */
    private static ObjectNode existing(ArrayNode tables, String name) throws EmError {
        ObjectNode table = name == null && !tables.isEmpty() ? (ObjectNode) tables.get(0) : EmState.find(tables, "name", name);
        if (table == null) {
            throw new EmError("Shout destination list " + name + " is not defined");
        }
        return table;
    }

    /** The place of the destination in the table (address and destination null: any), or -1. */
    private static int index(ObjectNode table, String logicalName, String address, String destination) {
        ArrayNode destinations = table.withArray("destinations");
        for (int i = 0; i < destinations.size(); i++) {
            JsonNode each = destinations.get(i);
            if (each.path("logicalName").asText().equals(logicalName) && (address == null || each.path("address").asText().equals(address))
                    && (destination == null || each.path("destination").asText().equals(destination))) {
                return i;
            }
        }
        return -1;
    }
}
