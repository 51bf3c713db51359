/*
 * Handles reading, adding, updating and deleting notification destinations and their named lists
 * on a chosen server, by sending typed requests through thriftCmsApi. Each public method follows
 * the same order: it checks the caller's configuration right, checks that the named server is up,
 * finds out whether the server is z/OS, validates the input against a fresh read of the server's
 * lists, and only then sends the change. Server responses are converted into API models in which
 * index 0 of the list of names is always the active list. A z/OS server is treated as having a
 * single list named "SYSTEM" that also carries value lists. Every failure, including ones raised
 * inside helpers, is rethrown through ExceptionHelper.getApiException.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.CreateShoutDestinationRequestType;
import com.zaldetra.appdev.server.xsd.CreateShoutDestinationResponseType;
import com.zaldetra.appdev.server.xsd.DeleteShoutDestinationRequestType;
import com.zaldetra.appdev.server.xsd.DeleteShoutDestinationResponseType;
import com.zaldetra.appdev.server.xsd.DeleteShoutDestinationTableRequestType;
import com.zaldetra.appdev.server.xsd.DeleteShoutDestinationTableResponseType;
import com.zaldetra.appdev.server.xsd.GetShoutDestinationTablesRequestType;
import com.zaldetra.appdev.server.xsd.GetShoutDestinationTablesResponseType;
import com.zaldetra.appdev.server.xsd.GetSupportedShoutDestinationAddressesRequestType;
import com.zaldetra.appdev.server.xsd.GetSupportedShoutDestinationAddressesResponseType;
import com.zaldetra.appdev.server.xsd.SetActiveShoutDestinationTableRequestType;
import com.zaldetra.appdev.server.xsd.SetActiveShoutDestinationTableResponseType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationAddressType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationTableType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationValidationsType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationValueListType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationValueType;
import com.zaldetra.appdev.server.xsd.ShoutDestinationValueValidationsType;
import com.zaldetra.appdev.server.xsd.UpdateShoutDestinationRequestType;
import com.zaldetra.appdev.server.xsd.UpdateShoutDestinationResponseType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessage;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationResult;

import io.swagger.api.ApiException;
import io.swagger.model.CtmAdvancedDetails;
import io.swagger.model.CtmAdvancedDetailsList;
import io.swagger.model.RoleData;
import io.swagger.model.ShoutDestination;
import io.swagger.model.ShoutDestinationAddressList;
import io.swagger.model.ShoutDestinationList;
import io.swagger.model.ShoutDestinationValue;
import io.swagger.model.ShoutDestinationsListResponse;
import io.swagger.model.SuccessData;
import io.swagger.model.SupportedShoutDestinations;
import io.swagger.model.SupportedShoutDestinationsResponse;
import io.swagger.model.ValueListItem;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring singleton, so the three injected collaborators below are shared by all requests; the
 * class itself keeps no per-request state.
 */
@Service
public class ShoutDestinationService {
    /**
     * Every call to the server goes through invokeRequest, and the result is cast to the response
     * type that matches the request built just before it.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * Used only by updateShoutDestination to validate the edited destination model against the
     * "ConfigApi.updateShoutDestination" rule set.
     */
    @Autowired
    ApiValidationService apiValidationService;

    /**
     * Decides whether a SaaS server is Helix, which narrows the allowed destination codes; only
     * consulted by getIsHelixCtm.
     */
    @Autowired
    HybridHelper hybridHelper;

    // Setup a class logger
    static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ShoutDestinationService.class.getName());

    /**
     * Gate for every changing operation (add, update, delete, set active): the configuration right
     * must equal "Full" in any letter case, and anything else, including a read-only value, is
     * rejected with 401.
     */
    void isDeleteAllowed(RoleData roleEffectiveRights) throws ApiException {
        log.debug("isDeleteAllowed - Verifying if is config authorizations full from effective rights");
        if (!roleEffectiveRights.getPrivileges().getConfigurationManager().getConfiguration().equalsIgnoreCase("Full")) {
            throw new ApiException(HttpStatus.UNAUTHORIZED, "User is not authorized to perform this action.");
        }
    }

    /**
     * Looser gate for reads: only a configuration right of "none" (any case) is rejected, so every
     * other value may list destinations.
     */
    void isBrowseAllowed(RoleData roleEffectiveRights) throws ApiException {
        log.debug("isBrowseAllowed - Checking if is config authorizations is none from effective rights");
        if (roleEffectiveRights.getPrivileges().getConfigurationManager().getConfiguration().equalsIgnoreCase("none")) {
            throw new ApiException(HttpStatus.UNAUTHORIZED, "User is not authorized to perform this action.");
        }
    }

    /**
     * Server names are compared exactly here, case included, while isZos compares them ignoring
     * case. A missing server gives 400 and a known server that is not "Up" gives 500.
     */
    void isServerUp(String server, CtmAdvancedDetailsList servers) throws ApiException {
        log.debug("isServerUp - Checking if the server is up");
        // Check if server is up
        boolean serverIsUp = false;
        boolean serverExists = false;
        for (CtmAdvancedDetails serversItem : servers) {
            // The loop only stops on an "Up" entry, so if the same name appears twice and any copy
            // is up, the check passes.
            if (!serversItem.getName().equals(server)) continue;

            serverExists = true;
            if (serversItem.getState().equalsIgnoreCase("Up")) {
                serverIsUp = true;
                break;
            }
        }
        if (!serverExists) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The '" + server + "' Server does not exist.");
        }
        if (!serverIsUp) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "The Server is not up.");
        }
    }

    /**
     * Checks a list name before add and update. For example "ABCDEFGHIJK" has 11 characters and is
     * rejected, and on z/OS any name but "SYSTEM" is rejected because that server has exactly one
     * list.
     */
    void listNameValidations(String listName,Boolean isZos) throws ApiException {
        if (StringUtils.isBlank(listName.trim())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The notification destinations list name cannot be empty.");
        }
        if (listName.length() > 10) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The notification destinations list name cannot exceed 10 characters.");
        }
        // Runs after the length check, so on z/OS a name over ten characters reports the length
        // error first.
        if (isZos && !listName.equals("SYSTEM")) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Mainframe supports only one notification destinations list.");
        }
    }

    /**
     * Checks the destination's fields against the server kind: z/OS accepts only "Nick" and
     * "Group" addresses, other servers accept only "Agent" and "Server", and on Helix the allowed
     * destination codes for Agent and Server are narrowed.
     */
    void shoutDestinationValidationComplement(ShoutDestination destination,Boolean isZos,Boolean isHelixCtm) throws ApiException {
        // Name, address and destination must all be non-blank; value is optional except for a z/OS
        // Nick, which is checked below.
        if (destination == null || StringUtils.isBlank(destination.getName()) || StringUtils.isBlank(destination.getAddress()) || StringUtils.isBlank(destination.getDestination())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid notification destination.");
        }
        if (isZos) {
            if (!destination.getAddress().equals("Nick") && !destination.getAddress().equals("Group")) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid address type for a Mainframe Server.");
            }
            if (destination.getAddress().equals("Nick") && StringUtils.isBlank(destination.getValue())) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Notification destination value cannot be empty.");
            }
        } else {
            if (!destination.getAddress().equals("Agent") && !destination.getAddress().equals("Server")) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid address type for a Distributed Server.");
            }
        }
        // Stays null for z/OS addresses (Nick and Group), so their destination code is not checked
        // against any pattern here.
        String validDestinations = null;
        if (destination.getAddress().equals("Server")) {
            // The pattern is a regex alternation and String.matches must cover the whole string,
            // so "M" passes while "ML" or "m" fails. On Helix a Server may use only M, L or E.
            validDestinations = (isHelixCtm)?"M|L|E": "O|L|E|U|M|P|T";
        }else {
            if (destination.getAddress().equals("Agent")) {
                // On Helix an Agent may use only M, P or T; for example "L" on a Helix Agent gives
                // the "is not a valid destination" error. Outside Helix, Agent and Server share
                // the same seven codes.
                validDestinations = (isHelixCtm)?"M|P|T": "O|L|E|U|M|P|T";
            }
        }
        if (validDestinations != null && !destination.getDestination().matches(validDestinations)) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "'" + destination.getDestination() + "' is not a valid destination for address type " + destination.getAddress() + ".");
        }
    }

    /**
     * Returns false when no server name matches (ignoring case); otherwise the first match
     * decides, and its ctmType must equal "z/OS" in any case.
     */
    Boolean isZos(String server,CtmAdvancedDetailsList servers) {
        log.debug("isZos - Checking if the server is z/OS");
        Boolean isZos = false;
        for (CtmAdvancedDetails serversItem : servers) {
            if (serversItem.getName().equalsIgnoreCase(server)) {
                String ctmType = serversItem.getCtmType();
                isZos = (ctmType.equalsIgnoreCase("z/OS"));
                break;
            }
        }
        return isZos;
    }

    /**
     * Builds the API list model from a GetShoutDestinationTables response. The isZos flag replaces
     * every list name and the active name with "SYSTEM" and is the only case in which value lists
     * are copied.
     */
    ShoutDestinationsListResponse convertShoutDestinationFromServer(GetShoutDestinationTablesResponseType serverResponse, Boolean isZos) {
        log.debug("convertShoutDestinationFromServer - Converting Shout Destination Lists from server");
        ShoutDestinationsListResponse shoutDestinationLists = new ShoutDestinationsListResponse();
        // On z/OS the active name is set to "SYSTEM" whatever the server reports, which matches
        // the names given to the lists below, so getDestinationsListsNamesToArrayList still finds
        // the active list.
        String activeListName = (isZos)? "SYSTEM": serverResponse.getActiveShoutDestinationTableName();
        shoutDestinationLists.setActiveListName(activeListName);
        shoutDestinationLists.setShoutDestinationLists(new java.util.ArrayList<>());
        // A null table list gives an empty list collection; getShoutDestinationsLists rejects that
        // case before calling here, but the converter does not rely on it.
        if (serverResponse.getShoutDestinationTableList() != null) {
            for (ShoutDestinationTableType table : serverResponse.getShoutDestinationTableList().getShoutDestinationTable()) {
                ShoutDestinationList shoutDestinations = new ShoutDestinationList();
                String listName = (isZos)? "SYSTEM": table.getName();
                shoutDestinations.setName(listName);
                shoutDestinations.setShoutDestinations(new java.util.ArrayList<>());
                if (table.getShoutDestinationList() != null) {
                    for (ShoutDestinationType destination : table.getShoutDestinationList().getShoutDestination()) {
                        ShoutDestination newDestination = new ShoutDestination();
                        newDestination.setName(destination.getLogicalName());
                        newDestination.setAddress(destination.getAddress());
                        newDestination.setDestination(destination.getDestination());
                        // An empty value string leaves the model's value unset, so callers that
                        // test for a value see null instead of "".
                        if (StringUtils.isNotEmpty(destination.getValue())) {
                            newDestination.setValue(destination.getValue());
                        }
                        // The value list always starts as an empty list, never null, so later code
                        // such as isUsedNick can stream over it without a null check.
                        newDestination.setValueList(new java.util.ArrayList<>());
                        // Distributed servers never get value list items in the API model, even if
                        // the server response carries some.
                        if(isZos && destination.getValueList()!=null){
                            for (ShoutDestinationValueType item :destination.getValueList().getShoutDestinationValue()){
                                ValueListItem newItem = new ValueListItem();
                                newItem.setType(item.getType());
                                newItem.setValue(item.getValue());
                                newDestination.getValueList().add(newItem);
                            }
                        }
                        shoutDestinations.getShoutDestinations().add(newDestination);
                    }
                }
                shoutDestinationLists.getShoutDestinationLists().add(shoutDestinations);
            }
        }
        return shoutDestinationLists;
    }

    /**
     * Maps each address type of the server's answer to a model entry with its destination codes;
     * each code entry also carries its own value types and captions, and each null nested list
     * becomes an empty list.
     */
    SupportedShoutDestinationsResponse convertSupportedShoutDestinationsFromServer(GetSupportedShoutDestinationAddressesResponseType serverResponse) {
        log.debug("convertSupportedShoutDestinationsFromServer - Converting Supported Shout Destinations from server");
        SupportedShoutDestinationsResponse shoutDestinationsAddressList = new SupportedShoutDestinationsResponse();
        shoutDestinationsAddressList.setShoutDestinationAddressList(new java.util.ArrayList<>());
        if (serverResponse.getShoutDestinationAddressList() != null) {
            for (ShoutDestinationAddressType serverList : serverResponse.getShoutDestinationAddressList().getShoutDestinationAddress()) {
                ShoutDestinationAddressList newList = new ShoutDestinationAddressList();
                newList.setAddressType(serverList.getAddressType());
                newList.setIsValueList(serverList.getIsValueList());
                newList.setUsesValueOfAddress(serverList.getUsesValuesOfAddress());
                newList.setShoutDestinations(new java.util.ArrayList<>());
                if (serverList.getShoutDestinationValidationsList() != null) {
                    for (ShoutDestinationValidationsType serverValidationsList : serverList.getShoutDestinationValidationsList().getShoutDestinationValidations()) {
                        SupportedShoutDestinations newValidationsList = new SupportedShoutDestinations();
                        newValidationsList.setType(serverValidationsList.getDestination());
                        // The label normally comes from the server's caption;
                        // destinationLabelFormatter replaces it for code "E".
                        String label = destinationLabelFormatter(serverValidationsList.getDestination(),serverValidationsList.getDestinationCaption());
                        newValidationsList.setLabel(label);
                        newValidationsList.setValuesList(new java.util.ArrayList<>());
                        if (serverValidationsList.getValueListValidations() != null) {
                            for (ShoutDestinationValueValidationsType serverValueList : serverValidationsList.getValueListValidations().getShoutDestinationValueValidations()) {
                                SupportedShoutDestinations newValue = new SupportedShoutDestinations();
                                newValue.setType(serverValueList.getType());
                                newValue.setLabel(serverValueList.getTypeCaption());
                                newValidationsList.getValuesList().add(newValue);
                            }
                        }
                        newList.getShoutDestinations().add(newValidationsList);
                    }
                }
                shoutDestinationsAddressList.getShoutDestinationAddressList().add(newList);
            }
        }
        return shoutDestinationsAddressList;
    }

    private String destinationLabelFormatter(String type, String label){
        // Only destination code "E" is relabelled, to "Alert"; every other code keeps the caption
        // passed in.
        switch (type){
            case "E" : return "Alert";
        }
        return label;
    }
    /**
     * Builds a reduced copy of the supported destinations for Helix servers, keeping only the
     * codes that shoutDestinationValidationComplement accepts there, so the list shown to a client
     * and the checks applied to it agree.
     */
    SupportedShoutDestinationsResponse trimForSaaS(SupportedShoutDestinationsResponse fromServer) {
        log.debug("trimForSaaS - Trimming Supported Shout Destinations from server to be compatible with SaaS requirements");
        SupportedShoutDestinationsResponse shoutDestinationsAddressList = new SupportedShoutDestinationsResponse();
        shoutDestinationsAddressList.setShoutDestinationAddressList(new java.util.ArrayList<>());
        if (fromServer.getShoutDestinationAddressList() != null) {
            for (ShoutDestinationAddressList serverList : fromServer.getShoutDestinationAddressList()) {
                // Any address type other than "Server" is given the Agent set M, P, T, including
                // types that are not Agent.
                boolean isServer = Objects.equals(serverList.getAddressType(), "Server");
                // For example a Server entry with codes O, L, E, U keeps only L and E, and an
                // Agent entry with M, P, U keeps only M and P.
                String[] supportedTypes = (isServer)?new String[]{"M", "E", "L"}:new String[]{"M", "P", "T"};
                ShoutDestinationAddressList newList = new ShoutDestinationAddressList();
                newList.setAddressType(serverList.getAddressType());
                newList.setIsValueList(serverList.getIsValueList());
                newList.setUsesValueOfAddress(serverList.getUsesValueOfAddress());
                newList.setShoutDestinations(new java.util.ArrayList<>());
                if (serverList.getShoutDestinations() != null) {
                    for (SupportedShoutDestinations serverShoutDestinations : serverList.getShoutDestinations()) {
                        // Only type and label are copied into the new entry, so the nested values
                        // list of each destination code is not carried over.
                        if (Arrays.asList(supportedTypes).contains(serverShoutDestinations.getType())) {
                            SupportedShoutDestinations newValidationsList = new SupportedShoutDestinations();
                            newValidationsList.setType(serverShoutDestinations.getType());
                            newValidationsList.setLabel(serverShoutDestinations.getLabel());
                            newList.getShoutDestinations().add(newValidationsList);
                        }
                    }
                }
                shoutDestinationsAddressList.getShoutDestinationAddressList().add(newList);
            }
        }
        return shoutDestinationsAddressList;
    }

    /**
     * Returns the list names with the active list's name at index 0 and the other names after it
     * in server order; listAlreadyActive and the delete methods depend on that position.
     */
    java.util.ArrayList<String> getDestinationsListsNamesToArrayList(ShoutDestinationsListResponse destinationsLists) throws ApiException {
        try {
            log.info("getDestinationsListsNamesToArrayList - Receive all the lists names in a list");
            java.util.ArrayList<String> namesList = new java.util.ArrayList<>();
            boolean activeListExist = false;
            if (destinationsLists != null && destinationsLists.getShoutDestinationLists() != null) {
                // The active name is added up front even before its table is found; the loop below
                // confirms that the table exists.
                namesList.add(destinationsLists.getActiveListName());
                for (ShoutDestinationList destList : destinationsLists.getShoutDestinationLists()) {
                    // A table whose name equals the active name is skipped here so the active name
                    // appears only once. On z/OS every table is named "SYSTEM", so the result is
                    // just ["SYSTEM"].
                    if (!destList.getName().equals(destinationsLists.getActiveListName())){
                        namesList.add(destList.getName());
                    }else
                        activeListExist = true;
                }
            }
            // Also reached when the input or its list collection is null, because the flag is then
            // never set.
            if (!activeListExist){
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "No active notification destinations list was found.");
            }
            return namesList;
        } catch (Exception e) {
            // The ApiException thrown above is caught here too and passed back through
            // ExceptionHelper, like any other failure.
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }

    }

    /**
     * On z/OS, rejects a MAILDEST Group whose TONICK or CCNICK value names something that exists
     * both as a MAILDEST Nick and as a MAILDEST destination with another address, since the server
     * could not tell which one is meant.
     */
    void maildestGroupNickNameValidation(ShoutDestination destination,ShoutDestinationsListResponse existingDestinationLists)throws ApiException {
        try {
            log.info("maildestGroupNickNameValidation - Check if the given value for type TONICK and CCNICK at the valueList is name of a MAILDEST Nick" +
                     " and also of a MAILDEST Group at the same time.");
            List<String> nicks = new ArrayList<>();
            List<String> groups = new ArrayList<>();
            // Reads only the first list, which on z/OS is the single "SYSTEM" list; any address
            // other than "Nick" counts as a group.
            existingDestinationLists.getShoutDestinationLists().get(0).getShoutDestinations().forEach(dest -> {
                if(dest.getDestination().equals("MAILDEST")){
                    if(dest.getAddress().equals("Nick")){
                        nicks.add(dest.getName());
                    }else{
                        groups.add(dest.getName());
                    }
                }
            });
            // A null value list is treated as empty, so nothing is rejected.
            for(ValueListItem typeValue: Objects.requireNonNullElse(destination.getValueList(), Collections.<ValueListItem>emptyList())){
                if((typeValue.getType().equals("TONICK") || typeValue.getType().equals("CCNICK"))){
                    // For example, if "OPS" is both a MAILDEST Nick and a MAILDEST Group, a TONICK
                    // item with value "OPS" fails; if "OPS" is only a Nick it passes.
                    if(nicks.contains(typeValue.getValue()) && groups.contains(typeValue.getValue())){
                        throw new ApiException(HttpStatus.BAD_REQUEST, "MAILDEST destination names must be unique.");
                    }
                }
            }
        }catch (Exception e){
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
    }

    /**
     * Rejects a new destination that clashes by name with one already on the server. z/OS checks
     * the single list with MAILDEST rules; other servers check only the target list.
     */
    void isUniqueDestinationName(ShoutDestination destination, String listName,Boolean isZos,ShoutDestinationsListResponse existingDestinationLists) throws ApiException {
        try {
            log.info("isUniqueDestinationName - Check if the destination type is unique.");
            // Repeats the basic field check here because this method can be called on its own;
            // null and empty strings are both rejected.
            if(destination == null || destination.getName() == null || destination.getAddress() == null || destination.getDestination() == null || destination.getName().isEmpty() || destination.getAddress().isEmpty() || destination.getDestination().isEmpty()){
                throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid notification destination.");
            }
            if(isZos) {
                // Only a z/OS Group goes through the MAILDEST nick/group name check before the
                // duplicate scan.
                if (destination.getAddress().equals("Group")){
                    maildestGroupNickNameValidation(destination,existingDestinationLists);
                }
                // z/OS always looks at the first list, whatever listName says; listNameValidations
                // has already required "SYSTEM".
                for(ShoutDestination dest: existingDestinationLists.getShoutDestinationLists().get(0).getShoutDestinations()){
                    if(dest.getName().equals(destination.getName())){
                        // Two MAILDEST entries may not share a name even with different addresses:
                        // adding a MAILDEST Group "OPS" fails if a MAILDEST Nick "OPS" exists.
                        if (dest.getDestination() .equals("MAILDEST") && destination.getDestination().equals("MAILDEST")){
                            throw new ApiException(HttpStatus.BAD_REQUEST, "This MAILDEST destination name already exists.");
                        }
                        // For other destination codes the same name is allowed as long as the
                        // address or the destination differs.
                        if ((dest.getAddress().equals(destination.getAddress())) && (dest.getDestination().equals(destination.getDestination())) ){
                            throw new ApiException(HttpStatus.BAD_REQUEST, "This destination already exists.");
                        }
                    }
                }
            }else{
                // Finds the target list by exact name; -1 means the list does not exist on the
                // server yet.
                int listIndex = java.util.stream.IntStream.range(0, existingDestinationLists.getShoutDestinationLists().size())
                        .filter(list -> existingDestinationLists.getShoutDestinationLists().get(list).getName().equals(listName)).findFirst().orElse(-1);
                // When the list is not found no duplicate check is done, so adding to a new list
                // name passes this step.
                if(listIndex != -1) {
                    // On distributed servers the name alone must be unique in the list, whatever
                    // the address and destination codes are.
                    int destinationIndex = java.util.stream.IntStream.range(0, existingDestinationLists.getShoutDestinationLists().get(listIndex).getShoutDestinations().size())
                            .filter(dest -> existingDestinationLists.getShoutDestinationLists().get(listIndex).getShoutDestinations().get(dest).getName().equals(destination.getName())).findFirst().orElse(-1);
                    if (destinationIndex != -1){
                        throw new ApiException(HttpStatus.BAD_REQUEST, "This destination name already exists.");
                    }
                }
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
    }

    /**
     * An empty name list is an error rather than a false result; otherwise this is a plain
     * contains check.
     */
    boolean listNameExists(java.util.ArrayList<String> existingLists, String listName) throws ApiException {
        if (existingLists.size() == 0) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "No notification destination lists were found.");
        }
        return existingLists.contains(listName);
    }

    boolean listAlreadyActive(java.util.ArrayList<String> existingLists, String listName) throws ApiException {
        if (existingLists.size() == 0) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "No notification destination lists were found.");
        }
        // Compares only with index 0, which getDestinationsListsNamesToArrayList fills with the
        // active list's name.
        return Objects.equals(existingLists.get(0), listName);
    }

    /**
     * Maps the API destination to the server's request type; the value is copied as given,
     * possibly null.
     */
    ShoutDestinationType buildShoutDestinationType(ShoutDestination destination,Boolean isZos){
        ShoutDestinationType destinationType = new ShoutDestinationType();
        destinationType.setLogicalName(destination.getName());
        destinationType.setAddress(destination.getAddress());
        destinationType.setDestination(destination.getDestination());
        destinationType.setValue(destination.getValue());
        // Value list items are sent only for z/OS and only when the list is not null, which
        // matches convertShoutDestinationFromServer reading them back only for z/OS.
        if(isZos && destination.getValueList()!=null){
            destinationType.setValueList(new ShoutDestinationValueListType());
            for (ValueListItem valueItem : destination.getValueList()){
                ShoutDestinationValueType invokeValueItem = new ShoutDestinationValueType();
                invokeValueItem.setValue(valueItem.getValue());
                invokeValueItem.setType(valueItem.getType());
                destinationType.getValueList().getShoutDestinationValue().add(invokeValueItem);
            }
        }
        return destinationType;
    }

    /**
     * For a z/OS Group whose destination is MAILDEST or SNMPDEST, requires every nick-typed value
     * to name an existing Nick with the same destination; other destination codes pass unchecked.
     */
    void nickValidation(ShoutDestination destination,ShoutDestinationsListResponse existingDestinationLists, Boolean isUpdate) throws ApiException {
        if(destination.getDestination().equals("MAILDEST") || destination.getDestination().equals("SNMPDEST")){
            // Only Nick entries of the first list are candidates; the stream is filtered once more
            // below by destination code.
            Stream<ShoutDestination> nickStream = existingDestinationLists.getShoutDestinationLists().get(0).getShoutDestinations().stream().filter(dest -> dest.getAddress().equals("Nick"));
            java.util.List<String> namesList;
            java.util.List<String> validMailDestinations;
            // MAILDEST checks items of type TONICK and CCNICK; SNMPDEST checks items of type NICK.
            if(destination.getDestination().equals("MAILDEST")){
                namesList = nickStream.filter(nick -> nick.getDestination().equals("MAILDEST")).map(ShoutDestination::getName).collect(java.util.stream.Collectors.toList());
                validMailDestinations = new java.util.ArrayList<>(Arrays.asList("TONICK","CCNICK"));
            } else {
                namesList = nickStream.filter(nick -> nick.getDestination().equals("SNMPDEST")).map(ShoutDestination::getName).collect(java.util.stream.Collectors.toList());
                validMailDestinations = new java.util.ArrayList<>(Collections.singletonList("NICK"));
            }
            // A null value list is treated as empty; items whose type is not in the chosen set are
            // not checked.
            for(ValueListItem item : Objects.requireNonNullElse(destination.getValueList(), Collections.<ValueListItem>emptyList())){
                // For example a MAILDEST item {TONICK, "OPS"} fails unless a MAILDEST Nick named
                // "OPS" exists; this failure is reported as 500, not 400.
                if(validMailDestinations.contains(item.getType()) && !namesList.contains(item.getValue())){
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Value should be a '" + destination.getDestination() + "' nickname.");

                }
            }
        }
    }

    /**
     * True when any Group with the same destination code lists this name in a nick-typed value,
     * which blocks deleting that Nick.
     */
    boolean isUsedNick(List<ShoutDestination> allDestinations,String name,String destination)throws ApiException {
        // Only Group entries whose destination equals the one being deleted are considered, so a
        // MAILDEST nick is not blocked by an SNMPDEST group.
        List<ShoutDestination> existingGroups = allDestinations.stream().filter(dest -> dest.getAddress().equals("Group") && dest.getDestination().equals(destination)).collect(Collectors.toList());
        return existingGroups.stream().anyMatch(g -> checkValueList(g.getValueList(),name));
    }

    boolean checkValueList(List<ValueListItem> items, String name) {
        // The type test ignores case and looks for "nick" anywhere, so "TONICK", "CCNICK" and
        // "NICK" all count; the value must equal the name exactly.
        return items.stream().anyMatch(i -> i.getType().toLowerCase().contains("nick") && i.getValue().equals(name));
    }

    /**
     * Outside SaaS this always returns false. In SaaS it asks hybridHelper only when the EM
     * version reaches the threshold in the code, and otherwise returns true.
     */
    boolean getIsHelixCtm(HttpServletRequest request,String server,Boolean isSaasOrSaasMock) throws Exception {
        String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
        // A null EM version skips the comparison, so the SaaS value alone decides the result.
        if(isSaasOrSaasMock && (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.21.300") >= 0 )) {
            return hybridHelper.isHelixCtm(server,request,true);
        }
        // Reached when not SaaS (false) or when SaaS with an older or unknown EM version (true,
        // treated as Helix).
        return isSaasOrSaasMock;
    }

    /**
     * Makes an existing, inactive list the active one on a distributed server, after checking
     * rights, server state, that the list exists and that it is not already active.
     */
    public SuccessData setActiveList(String server, String listName, CtmAdvancedDetailsList servers, RoleData roleEffectiveRights, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            log.debug("setActiveList - Starting invoke request for Shout Destination Lists");
            // Changing the active list requires the "Full" configuration right, the same as add
            // and delete.
            isDeleteAllowed(roleEffectiveRights);
            isServerUp(server, servers);
            // z/OS has only the "SYSTEM" list, which is always active, so the request is answered
            // as if the list were already active.
            if(isZos(server, servers)) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Notification destinations list '" + listName + "' is already active.");
            }
            // This fetch checks browse rights and server state a second time and fails with 500
            // when the server reports no active list.
            java.util.ArrayList<String> existingLists = getDestinationsListsNamesToArrayList(getShoutDestinationsLists(server, servers, roleEffectiveRights, request,annotation));
            if (!listNameExists(existingLists, listName)) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Notification destinations list '" + listName + "' does not exist.");
            }
            // For example, with names ["PROD", "TEST"], asking for "PROD" fails here and asking
            // for "TEST" goes on to the server call.
            if (listAlreadyActive(existingLists, listName)) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Notification destinations list '" + listName + "' is already active.");
            }
            SetActiveShoutDestinationTableRequestType invoke = new SetActiveShoutDestinationTableRequestType();
            invoke.setName(listName);
            // Only a null response counts as failure; the response content is not read.
            SetActiveShoutDestinationTableResponseType thriftResponse = (SetActiveShoutDestinationTableResponseType) thriftCmsApi.invokeRequest(invoke, request, server, annotation);
            if (thriftResponse == null) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to activate the notification destinations list, invalid response from Server.");
            }
            return ResponseHelper.buildSuccessData("Successfully activated the '" + listName + "' notification destinations list.");
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
    }

    /**
     * Reads all lists from the server and converts them. Add, update, delete and setActiveList all
     * call it to get the current state before changing anything.
     */
    public ShoutDestinationsListResponse getShoutDestinationsLists(String server, CtmAdvancedDetailsList servers, RoleData roleEffectiveRights, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            log.debug("getShoutDestinationsLists - Starting invoke request for Shout Destination Lists");
            // The browse check means a caller without a "none" right can read lists, even when the
            // calling method checked for "Full" first.
            isBrowseAllowed(roleEffectiveRights);
            isServerUp(server, servers);
            GetShoutDestinationTablesRequestType invoke = new GetShoutDestinationTablesRequestType();
            GetShoutDestinationTablesResponseType thriftResponse = (GetShoutDestinationTablesResponseType) thriftCmsApi.invokeRequest(invoke, request, server, annotation);
            // A response with no active name or with zero tables is treated as a server failure,
            // so callers can rely on at least one list and on index 0 existing.
            if (thriftResponse == null || thriftResponse.getActiveShoutDestinationTableName() == null ||
                    thriftResponse.getShoutDestinationTableList() == null || thriftResponse.getShoutDestinationTableList().getShoutDestinationTable().size() == 0) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get notification destination lists, Invalid response from Server.");
            }
            // Computed after the response so the converter can rename lists to "SYSTEM" for z/OS.
            Boolean isZos = isZos(server,servers);
            return convertShoutDestinationFromServer(thriftResponse,isZos);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
    }

     /**
      * Returns the address types and destination codes the server supports, trimmed to the Helix
      * subset when getIsHelixCtm is true.
      */
     public SupportedShoutDestinationsResponse getSupportedShoutDestinations(String server,CtmAdvancedDetailsList servers,boolean isSaasOrSaasMock ,RoleData roleEffectiveRights, HttpServletRequest request,Annotation annotation) throws ApiException {
        try {
            log.debug("getSupportedShoutDestinations - Starting invoke request for get Supported Shout Destinations");
            isBrowseAllowed(roleEffectiveRights);
            isServerUp(server, servers);
            GetSupportedShoutDestinationAddressesRequestType invoke = new GetSupportedShoutDestinationAddressesRequestType();
            GetSupportedShoutDestinationAddressesResponseType thriftResponse = (GetSupportedShoutDestinationAddressesResponseType) thriftCmsApi.invokeRequest(invoke, request, server, annotation);
            if (thriftResponse == null || thriftResponse.getShoutDestinationAddressList() == null || thriftResponse.getShoutDestinationAddressList().getShoutDestinationAddress().size() == 0) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get supported notification destinations, Invalid response from Server.");
            }
            SupportedShoutDestinationsResponse convertedFromServer = convertSupportedShoutDestinationsFromServer(thriftResponse);
            // The Helix check runs only after a valid server answer, so it is not consulted when
            // the server answer is invalid.
            return (getIsHelixCtm(request,server,isSaasOrSaasMock))? trimForSaaS(convertedFromServer): convertedFromServer;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e,e.getMessage());
        }
    }

    /**
     * Adds one destination to a list. The order is rights, server state, name and field checks, an
     * extra support check for code "T", then checks against the current lists, and finally the
     * create request.
     */
    public SuccessData addShoutDestination(String listName,ShoutDestination destination,String server,CtmAdvancedDetailsList servers,Boolean isSaasOrSaasMock,RoleData roleEffectiveRights, HttpServletRequest request,Annotation annotation) throws ApiException {
        try{
            log.debug("addShoutDestination - Starting add Shout Destination");
            // Adding requires the "Full" configuration right.
            isDeleteAllowed(roleEffectiveRights);
            isServerUp(server,servers);
            Boolean isZos = isZos(server,servers);
            // listNameValidations dereferences the name before any other check, and on z/OS any
            // name but "SYSTEM" is rejected.
            listNameValidations(listName,isZos);
            // The Helix flag narrows the accepted codes; it is computed on each call because it
            // may involve a version lookup and a hybridHelper call.
            shoutDestinationValidationComplement(destination,isZos,getIsHelixCtm(request,server,isSaasOrSaasMock));
            // Code "T" is also checked against what the server reports as supported for this
            // address, which may be the Helix-trimmed list.
            if(destination.getDestination().equals("T")){
                SupportedShoutDestinationsResponse supportedShoutDestinations = getSupportedShoutDestinations(server,servers,isSaasOrSaasMock,roleEffectiveRights,request,annotation);
                // The address type must appear in the supported list; otherwise the add fails with
                // "Invalid address.".
                ShoutDestinationAddressList sList = supportedShoutDestinations.getShoutDestinationAddressList().stream()
                                                        .filter(list -> list.getAddressType().equals(destination.getAddress()))
                                                        .findFirst().orElseThrow(() -> new ApiException(HttpStatus.BAD_REQUEST, "Invalid address."));
                // The result is not kept; orElseThrow is used only to fail when the address type
                // lacks code "T".
                sList.getShoutDestinations().stream().filter(dest -> dest.getType().equals(destination.getDestination()))
                        .findFirst().orElseThrow(() -> new ApiException(HttpStatus.BAD_REQUEST, "Invalid destination."));
            }
            // A fresh read of the lists is the basis for the nick and uniqueness checks, so they
            // reflect the server state at this moment.
            ShoutDestinationsListResponse existingDestinationLists = getShoutDestinationsLists(server,servers,roleEffectiveRights,request,annotation);
            // Only z/OS Groups carry value lists whose nick references must point to existing Nick
            // entries.
            if(isZos && destination.getAddress().equals("Group")){
                nickValidation(destination,existingDestinationLists,false);
            }
            // On z/OS a Group also goes through the MAILDEST nick/group check inside
            // isUniqueDestinationName.
            isUniqueDestinationName(destination,listName,isZos,existingDestinationLists);
            CreateShoutDestinationRequestType invoke = new CreateShoutDestinationRequestType();
            // z/OS requests are sent without a table name because that server has a single list.
            if(!isZos){
                invoke.setTableName(listName);
            }
            invoke.setShoutDestination(buildShoutDestinationType(destination,isZos));
            CreateShoutDestinationResponseType thriftResponse = (CreateShoutDestinationResponseType) thriftCmsApi.invokeRequest(invoke,request,server, annotation);
            if (thriftResponse == null) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to add the notification destination, invalid response from Server.");
            }
            return ResponseHelper.buildSuccessData("Successfully added the '" + destination.getName() + "' notification destination.");
        } catch (Exception e){
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
    }

    /**
     * Deletes a whole list on a distributed server; z/OS lists and the active list cannot be
     * deleted.
     */
    public SuccessData deleteShoutDestinationList(String listName,String server,CtmAdvancedDetailsList servers,RoleData roleEffectiveRights, HttpServletRequest request,Annotation annotation) throws ApiException {
        try{
            log.debug("deleteShoutDestinationList - Starting delete Shout Destination List");
            isDeleteAllowed(roleEffectiveRights);
            isServerUp(server,servers);
            Boolean isZos = isZos(server,servers);
            // Checked before any list read, so a z/OS request fails without contacting the server.
            if(isZos){
                throw new ApiException(HttpStatus.BAD_REQUEST, "Cannot delete notification destinations list for Mainframe Server.");
            }
            ShoutDestinationsListResponse responseList = getShoutDestinationsLists(server,servers,roleEffectiveRights,request,annotation);
            // Index 0 of this name list is the active list's name, used in the check below.
            java.util.ArrayList<String> existingDestinations = getDestinationsListsNamesToArrayList(responseList);
            if(!existingDestinations.contains(listName)){
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Invalid notification destinations list name.");
            }
            // For example, with names ["PROD", "TEST"] and PROD active, deleting "PROD" fails and
            // deleting "TEST" is sent to the server.
            if(existingDestinations.get(0).equals(listName)){
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"Cannot delete the active notification destinations list.");
            }
            DeleteShoutDestinationTableRequestType invoke = new DeleteShoutDestinationTableRequestType();
            invoke.setName(listName);
            DeleteShoutDestinationTableResponseType thriftResponse = (DeleteShoutDestinationTableResponseType) thriftCmsApi.invokeRequest(invoke,request,server, annotation);
            if (thriftResponse == null) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"Failed to delete the notification destinations list, invalid response from Server.");
            }
            return ResponseHelper.buildSuccessData("Successfully deleted the '" + listName + "' notification destinations list.");
        }catch (Exception e){
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
    }

    /**
     * Deletes one destination, identified by its name, address and destination code, from a named
     * list. Deleting the last destination of the active list is refused, as is deleting a z/OS
     * Nick that a Group still refers to.
     */
    public SuccessData deleteShoutDestination(String destinationName,String address,String destination,String listName,String server,CtmAdvancedDetailsList servers,RoleData roleEffectiveRights,HttpServletRequest request,Annotation annotation)throws ApiException {
        try{
            log.debug("deleteShoutDestination - Starting delete Shout Destination");
            isDeleteAllowed(roleEffectiveRights);
            isServerUp(server,servers);
            ShoutDestinationsListResponse destinationsLists = getShoutDestinationsLists(server,servers,roleEffectiveRights,request,annotation);
            // Also fails when the server reports no active list, because
            // getDestinationsListsNamesToArrayList requires one.
            java.util.ArrayList<String> existingLists = getDestinationsListsNamesToArrayList(destinationsLists);
            if(!existingLists.contains(listName)){
                throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid notification destinations list name.");
            }
            // The list name is known to exist from the contains check above, so an index is found;
            // on z/OS every list is "SYSTEM" and the first one is used.
            int listIndex = java.util.stream.IntStream.range(0, destinationsLists.getShoutDestinationLists().size())
                    .filter(i -> destinationsLists.getShoutDestinationLists().get(i).getName().equals(listName)).findFirst().orElse(-1);
            // For example, if the active list "PROD" holds one destination, deleting it is refused
            // so that the active list is never left empty.
            boolean isLastDestinationOfActiveList = existingLists.get(0).equals(listName) && destinationsLists.getShoutDestinationLists().get(listIndex).getShoutDestinations().size() == 1;
            if (isLastDestinationOfActiveList){
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"Cannot delete the last destination of an active list.");
            }
            // All three of name, address and destination code must match; a name match alone does
            // not find the entry.
            boolean isFound = false;
            for(ShoutDestination dest: destinationsLists.getShoutDestinationLists().get(listIndex).getShoutDestinations()){
                if(dest.getName().equals(destinationName) && dest.getAddress().equals(address) && dest.getDestination().equals(destination)){
                    isFound = true;
                }
            }
            if (!isFound){
                throw new ApiException(HttpStatus.BAD_REQUEST, "Notification destination '" + destinationName + "' does not exist.");
            }
            // Read before the delete request; if true, the reply also reports the list as deleted.
            boolean isLastDestinationOfSelectedList = destinationsLists.getShoutDestinationLists().get(listIndex).getShoutDestinations().size() == 1;
            // The isZos check runs only after the entry is confirmed to exist; isUsedNick scans
            // the first list, which is the only list on z/OS.
            if ((isZos(server,servers) && address.equals("Nick") && (isUsedNick(destinationsLists.getShoutDestinationLists().get(0).getShoutDestinations(),destinationName,destination)))){
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"Cannot delete '" + destinationName + "', it is associated with destination groups.");
            }
            DeleteShoutDestinationRequestType invoke = new DeleteShoutDestinationRequestType();
            // Unlike add and update, the table name is sent for z/OS too, with the value given in
            // listName.
            invoke.setTableName(listName);
            invoke.setShoutDestinationName(destinationName);
            invoke.setAddress(address);
            invoke.setDestination(destination);
            DeleteShoutDestinationResponseType thriftResponse = (DeleteShoutDestinationResponseType) thriftCmsApi.invokeRequest(invoke,request,server, annotation);
            if (thriftResponse == null) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"Failed to delete the notification destination, invalid response from Server.");
            }
            // Only the reply text changes; the single delete request is sent either way.
            if (isLastDestinationOfSelectedList)
                return  ResponseHelper.buildSuccessData("Successfully deleted the '" + destinationName + "' notification destination and the '" + listName +"' notification destinations list.");
            return ResponseHelper.buildSuccessData("Successfully deleted the '" + destinationName + "' notification destination.");
        }catch (Exception e){
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
    }

    /**
     * Replaces the value and value list of an existing destination found by name, address and
     * destination code, runs the model, nick and field checks on the result, and sends the update.
     */
    public SuccessData updateShoutDestination(String listName,String destinationName,String address,String destination,ShoutDestinationValue destinationValue,String server,CtmAdvancedDetailsList servers,Boolean isSaasOrSaasMock,RoleData roleEffectiveRights,HttpServletRequest request,Annotation annotation)throws ApiException {
        try{
            log.debug("updateShoutDestination - Starting add Shout Destination");
            isDeleteAllowed(roleEffectiveRights);
            isServerUp(server,servers);
            Boolean isZos = isZos(server,servers);
            // On z/OS only "SYSTEM" is accepted even though the list found below is simply the
            // first one.
            listNameValidations(listName,isZos);
            ShoutDestinationsListResponse existingDestinationLists = getShoutDestinationsLists(server,servers,roleEffectiveRights,request,annotation);
            // z/OS takes the single list directly; distributed servers look the list up by exact
            // name and fail with 400 if it is missing.
            ShoutDestinationList shoutDestinationList = (isZos)? existingDestinationLists.getShoutDestinationLists().get(0):existingDestinationLists.getShoutDestinationLists().stream().filter(list -> list.getName().equals(listName)).findFirst().orElseThrow(() -> new ApiException(HttpStatus.BAD_REQUEST, "Notification destinations list '" + listName + "' does not exist."));
            // The name, address and destination code from the request identify the entry; they
            // cannot be changed by this call.
            ShoutDestination existingDestination = shoutDestinationList.getShoutDestinations().stream().filter(dest -> dest.getName().equals(destinationName) && dest.getAddress().equals(address) && dest.getDestination().equals(destination)).findFirst().orElseThrow(() -> new ApiException(HttpStatus.BAD_REQUEST, "Notification destination '" + destinationName + "' does not exist."));
            // The freshly read entry is changed in place and is used only to build the request, so
            // the change reaches the server only through the request below.
            existingDestination.setValue(destinationValue.getValue());
            existingDestination.setValueList(destinationValue.getValueList());
            // A Group takes only a value list: a non-empty value is rejected, and a value list
            // that is present but empty is rejected, while a null value list passes.
            if (existingDestination.getAddress().equals("Group")){
                if(!Objects.isNull(destinationValue.getValue()) && !destinationValue.getValue().isEmpty()) {
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Value is not supported for Group address type.");
                }
                if(!Objects.isNull(destinationValue.getValueList()) && destinationValue.getValueList().isEmpty()) {
                    throw new ApiException(HttpStatus.BAD_REQUEST, "ValueList must contain at least one value.");
                }
            }else if (!Objects.isNull(destinationValue.getValueList()) && !destinationValue.getValueList().isEmpty()) {
                // Non-Group addresses may not carry value list items; null or empty lists pass.
                throw new ApiException(HttpStatus.BAD_REQUEST, "ValueList is not supported.");
            }
            // Only the first validation message is returned to the caller when the model is
            // invalid.
            IValidationResult vRes = apiValidationService.validateModel(request, existingDestination, "ConfigApi.updateShoutDestination");
            if (!vRes.isValid()) {
                throw new ApiException(HttpStatus.BAD_REQUEST, ((IValidationMessage) vRes.getMessages().get(0)).getMessage());
            }
            // Uses the address from the request, which equals the found entry's address because
            // the lookup matched it.
            if(isZos && address.equals("Group"))
            {
                nickValidation(existingDestination,existingDestinationLists,true);
                if(destination.equals("MAILDEST")){
                    maildestGroupNickNameValidation(existingDestination,existingDestinationLists);
                }
            }
            // The field checks run on the merged entry, so a z/OS Nick whose new value is blank
            // fails here.
            shoutDestinationValidationComplement(existingDestination,isZos,getIsHelixCtm(request,server,isSaasOrSaasMock));
            UpdateShoutDestinationRequestType invoke = new UpdateShoutDestinationRequestType();
            // As in add, z/OS requests carry no table name.
            if(!isZos){
                invoke.setTableName(listName);
            }
            // The original name is sent as the key of the destination to update.
            invoke.setShoutDestinationName(destinationName);
            invoke.setShoutDestination(buildShoutDestinationType(existingDestination,isZos));
            UpdateShoutDestinationResponseType thriftResponse = (UpdateShoutDestinationResponseType)thriftCmsApi.invokeRequest(invoke,request,server,annotation);
            if (thriftResponse == null) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to update the notification destination, invalid response from server.");
            }
            return ResponseHelper.buildSuccessData("Successfully updated the '" + destinationName +"' notification destination." );
        }catch (Exception e){
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
    }
}
