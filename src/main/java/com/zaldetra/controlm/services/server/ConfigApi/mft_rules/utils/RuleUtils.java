/*
 * Converts file-transfer rules between the internal model (RuleProperties with RuleAction and
 * RuleCondition subclasses) and the swagger API data objects, in both directions, and checks
 * incoming rule data before it is accepted. On the way out,
 * convertRulePropertiesToRulePropertiesData hands the action lists and the condition list to
 * converters that switch on each object's type string. On the way in,
 * convertRulePropertiesDataToRuleProperties reverses this, and each object it builds is stamped
 * with the object-type string that the outgoing switches look for. Several kinds have different
 * names on each side, such as MoveCopyFileAction and FileOperationAction, and placement values
 * such as Recent and LAST are translated in both directions. Every method is static and shares no
 * state beyond the constants.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.utils;

import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions.EmailNotificationAction;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions.MoveCopyFileAction;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions.OrderFolderJobAction;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions.RaiseConditionAction;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions.RuleAction;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions.RunCommandAction;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.FileNamePatternCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.FileSizeCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.RuleCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.SenderCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.VirtualFolderCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.properties.KeyValueProperties;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.properties.RuleProperties;

import io.swagger.api.ApiException;
import io.swagger.model.ActionFailsBehaviourData;
import io.swagger.model.AddEventActionData;
import io.swagger.model.EmailNotificationActionData;
import io.swagger.model.FileNamePatternConditionData;
import io.swagger.model.FileOperationActionData;
import io.swagger.model.FileSizeConditionData;
import io.swagger.model.RuleActionData;
import io.swagger.model.RuleConditions;
import io.swagger.model.RuleProjection;
import io.swagger.model.RuleProjectionData;
import io.swagger.model.RulePropertiesData;
import io.swagger.model.RuleVariable;
import io.swagger.model.RunCommandActionData;
import io.swagger.model.RunFolderJobActionData;
import io.swagger.model.UserConditionData;
import io.swagger.model.VirtualFolderConditionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpStatus;

/**
 * Stateless holder of the converters; nothing here keeps data between calls, so the methods can be
 * called in any order.
 */
public class RuleUtils {
	
	/**
	 * Type tags compared against getObjectType() on internal objects and getActionType() on API
	 * wrappers. The e-mail and run-command tags are the same on both sides; the file operation,
	 * folder job and event tags differ, so the switches must pair MOVE_COPY_FILE_ACTION with
	 * FILE_OPERATION_ACTION, ORDER_FOLDER_JOB_ACTION with RUN_FOLDER_JOB_ACTION and
	 * RAISE_CONDITION_ACTION with ADD_EVENT_ACTION.
	 */
	public static final String EMAIL_NOTIFICATION_ACTION = "EmailNotificationAction";
    public static final String MOVE_COPY_FILE_ACTION = "MoveCopyFileAction";
    public static final String FILE_OPERATION_ACTION = "FileOperationAction";
    public static final String ORDER_FOLDER_JOB_ACTION = "OrderFolderJobAction";
    public static final String RUN_FOLDER_JOB_ACTION = "RunFolderJobAction";
    public static final String RAISE_CONDITION_ACTION = "RaiseConditionAction";
    public static final String ADD_EVENT_ACTION = "AddEventAction";
    public static final String RUN_COMMAND_ACTION = "RunCommandAction";
    public static final String FILE_NAME_PATTERN_CONDITION = "FileNamePatternCondition";
    public static final String FILE_SIZE_CONDITION = "FileSizeCondition";
    public static final String SENDER_CONDITION = "SenderCondition";
    public static final String VIRTUAL_FOLDER_CONDITION = "VirtualFolderCondition";
    /**
     * Pairs of placement values: the plain name is what the API carries and the CTM_PARAMETER
     * value is what the internal folder job action stores. Recent maps to LAST, New to NEWF and
     * Standalone to ALONE in both directions.
     */
    public static final String INTO_FOLDER_RECENT_PARAMETER = "Recent";
    public static final String INTO_FOLDER_RECENT_CTM_PARAMETER = "LAST";
    public static final String INTO_FOLDER_NEW_PARAMETER = "New";
    public static final String INTO_FOLDER_NEW_CTM_PARAMETER = "NEWF";
    public static final String INTO_FOLDER_STANDALONE_PARAMETER = "Standalone";
    public static final String INTO_FOLDER_STANDALONE_CTM_PARAMETER = "ALONE";
    /**
     * Threshold compared with String.compareTo in validateRuleFields, so the comparison is
     * character by character rather than numeric.
     */
    private static final String VERSION_NUMBER_21_200 = "9.0.21.200";
	
    /**
     * A null input gives an empty list, never null. forEachOrdered keeps the output in the same
     * order as the input.
     */
    public static List<RulePropertiesData> convertRulePropertiesListToRulePropertiesDataList(List<RuleProperties> rulePropertiesList) {
        List<RulePropertiesData> rulePropertiesDataList = new ArrayList<>();
        if (rulePropertiesList != null) {
            rulePropertiesList.stream().forEachOrdered((ruleProperties) -> {
                rulePropertiesDataList.add(convertRulePropertiesToRulePropertiesData(ruleProperties));
            });
        }
        return rulePropertiesDataList;
    }

    /**
     * The trigger type goes out as its enum name and the status through toValue(), so both must be
     * non-null or a NullPointerException follows. Pre and post actions are always set, as empty
     * lists when the source is null or empty. Conditions stay unset when the source list is null
     * or empty. The stored last-updated time is copied as is.
     */
    public static RulePropertiesData convertRulePropertiesToRulePropertiesData(RuleProperties ruleProperties) {
        RulePropertiesData rulePropertiesData = new RulePropertiesData();
        rulePropertiesData.setName(ruleProperties.getName());
        rulePropertiesData.setRuleType(ruleProperties.getTriggerType().name());
        rulePropertiesData.setDescription(ruleProperties.getDescription());
        rulePropertiesData.setPriority(ruleProperties.getPriority());
        rulePropertiesData.setStatus(ruleProperties.getStatus().toValue());
        rulePropertiesData.setLastUpdatedTimestamp(ruleProperties.getLastUpdatedEpochMilli());

        // Starting from empty lists makes the API object carry an empty list rather than null when
        // a rule has no actions of that kind.
        List<RuleActionData> rulePostActionDataList = new ArrayList<>();
        List<RuleActionData> rulePreActionDataList = new ArrayList<>();

        if (ruleProperties.getPreActions() != null && !ruleProperties.getPreActions().isEmpty()) {
            rulePreActionDataList = convertFromListOfRuleActionToListOfRuleActionData(ruleProperties.getPreActions());
        }
        if (ruleProperties.getActions() != null && !ruleProperties.getActions().isEmpty()) {
            rulePostActionDataList = convertFromListOfRuleActionToListOfRuleActionData(ruleProperties.getActions());
        }

        rulePropertiesData.setPreActions(rulePreActionDataList);
        rulePropertiesData.setPostActions(rulePostActionDataList);

        rulePropertiesData.setStatus(ruleProperties.getStatus().toValue());

        // Only a non-empty list is converted; an empty one leaves the API conditions object unset,
        // not an empty RuleConditions.
        List<RuleCondition> ruleConditionList = ruleProperties.getConditions();
        if (ruleConditionList != null && !ruleConditionList.isEmpty()) {
            rulePropertiesData.setConditions(convertFromListOfRuleConditionToRuleConditions(ruleConditionList));
        }
        return rulePropertiesData;
    }

    /**
     * RuleConditions has one slot per condition kind, so each kind appears at most once in the
     * result. If the list holds two conditions of the same type, the later one overwrites the
     * earlier because its setter is called again. The list must be non-null; callers check that
     * first.
     */
    public static RuleConditions convertFromListOfRuleConditionToRuleConditions(List<RuleCondition> ruleConditionList) {
        RuleConditions ruleConditions = new RuleConditions();
        ruleConditionList.stream().forEachOrdered((ruleCondition) -> {

            // Cases are chosen by the object-type string, and each cast relies on that string
            // matching the object's real class; a mismatch fails with a ClassCastException.
            switch (ruleCondition.getObjectType()) {

                // The internal flag IsMatchCharacterCases becomes the API's caseSensitive, and
                // IsExcludeFiles becomes excludeFiles.
                case FILE_NAME_PATTERN_CONDITION:
                    FileNamePatternCondition fileNamePatternCondition = (FileNamePatternCondition) ruleCondition;
                    FileNamePatternConditionData fileNamePatternConditionData = new FileNamePatternConditionData();
                    fileNamePatternConditionData.setPattern(fileNamePatternCondition.getPattern());
                    fileNamePatternConditionData.setExcludeFiles(fileNamePatternCondition.getIsExcludeFiles());
                    fileNamePatternConditionData.setCaseSensitive(fileNamePatternCondition.getIsMatchCharacterCases());
                    fileNamePatternConditionData.setIsRegex(fileNamePatternCondition.getIsRegex());
                    ruleConditions.setFileNamePatternCondition(fileNamePatternConditionData);

                     break;
                case FILE_SIZE_CONDITION:
                    FileSizeCondition fileSizeCondition = (FileSizeCondition) ruleCondition;
                    FileSizeConditionData fileSizeConditionData = new FileSizeConditionData();
                    // Sizes become text through String.valueOf and units their enum names. The
                    // reverse path and validateRuleFields read them back with Double.parseDouble
                    // and Units.valueOf, so the unit names must stay valid enum constant names.
                    fileSizeConditionData.setMaxSize(String.valueOf(fileSizeCondition.getMaxSize()));
                    fileSizeConditionData.setMinSize(String.valueOf(fileSizeCondition.getMinSize()));
                    fileSizeConditionData.setMaxUnits(fileSizeCondition.getMaxUnits().name());
                    fileSizeConditionData.setMinUnits(fileSizeCondition.getMinUnits().name());
                    ruleConditions.setFileSizeCondition(fileSizeConditionData);

                     break;
                case SENDER_CONDITION:
                    SenderCondition senderCondition = (SenderCondition) ruleCondition;
                    UserConditionData userConditionData = new UserConditionData();
                    // The sender's user and company arrays are wrapped with Arrays.asList for the
                    // API lists; the reverse path turns the lists back into arrays with toArray.
                    userConditionData.setUserOrGroupNames(Arrays.asList(senderCondition.getUserName()));
                    userConditionData.setCompanyNames(Arrays.asList(senderCondition.getCompanyName()));
                    ruleConditions.setUserCondition(userConditionData);

                    break;
                case VIRTUAL_FOLDER_CONDITION:
                    VirtualFolderCondition virtualFolderCondition = (VirtualFolderCondition) ruleCondition;
                    VirtualFolderConditionData virtualFolderConditionData = new VirtualFolderConditionData();

                    virtualFolderConditionData.setCaseSensitive(virtualFolderCondition.getIsCaseSensitive());

                    // Folder names are always wrapped, while patterns are wrapped only when
                    // present, so a condition without patterns leaves the API pattern list unset.
                    // The reverse path checks for that missing list in the same way.
                    virtualFolderConditionData.setVirtualFolderNames(Arrays.asList(virtualFolderCondition.getVirtualFolderName()));

                    if (virtualFolderCondition.getVirtualFolderPattern() != null) {
                        virtualFolderConditionData.setVirtualFolderPatterns(Arrays.asList(virtualFolderCondition.getVirtualFolderPattern()));
                    }

                    virtualFolderConditionData.setIsRegex(virtualFolderCondition.getIsRegex());
                    virtualFolderConditionData.setSubDirectory(virtualFolderCondition.getSubDirectory());
                    ruleConditions.setVirtualFolderCondition(virtualFolderConditionData);

                    break;
                // Condition types not listed above add nothing to the result and cause no error.
                default:
                    break;
            }
        });
        return ruleConditions;
    }

    /**
     * Each recognised action becomes one RuleActionData wrapper carrying a type tag and exactly
     * one filled payload. Unrecognised types are skipped, so the output can be shorter than the
     * input; order is otherwise kept. The list must be non-null; callers check that first.
     */
    public static List<RuleActionData> convertFromListOfRuleActionToListOfRuleActionData(List<RuleAction> ruleActionList) {
        List<RuleActionData> ruleActionDataList = new ArrayList<>();
        ruleActionList.stream().forEachOrdered((ruleAction) -> {
            // A fresh wrapper is created per action, and it is added to the result only inside a
            // matching case.
            RuleActionData ruleActionData = new RuleActionData();
            switch (ruleAction.getObjectType()) {

                case EMAIL_NOTIFICATION_ACTION:
                    EmailNotificationAction emailNotificationAction = (EmailNotificationAction) ruleAction;
                    EmailNotificationActionData emailNotificationActionData = new EmailNotificationActionData();
                    emailNotificationActionData.setEmailMessage(emailNotificationAction.getEmailMessage());
                    emailNotificationActionData.setEmailSubject(emailNotificationAction.getEmailSubject());
                    emailNotificationActionData.setNotifyTo(emailNotificationAction.getNotifyTo());
                    // Every action kind requires a non-null failure behaviour, because the
                    // converter dereferences it directly.
                    emailNotificationActionData.setActionFailsBehaviour(convertFromActionFailsBehaviourToActionFailsBehaviourData(emailNotificationAction.getActionFailsBehaviour()));
                    ruleActionData.setActionType(EMAIL_NOTIFICATION_ACTION);
                    ruleActionData.setEmailNotificationActionData(emailNotificationActionData);
                    ruleActionDataList.add(ruleActionData);

                    break;
                case MOVE_COPY_FILE_ACTION:
                    MoveCopyFileAction moveCopyFileAction = (MoveCopyFileAction) ruleAction;
                    FileOperationActionData fileOperationActionData = new FileOperationActionData();
                    // Operator and location type travel as enum names and come back through
                    // valueOf. The tag changes here from MOVE_COPY_FILE_ACTION to
                    // FILE_OPERATION_ACTION, and the reverse switch maps it back.
                    fileOperationActionData.setOperator(moveCopyFileAction.getOperator().name());
                    fileOperationActionData.setRenameDestinationFile(moveCopyFileAction.getRenameDestinationFile());
                    fileOperationActionData.setTargetDirectory(moveCopyFileAction.getTargetDirectory());
                    fileOperationActionData.setFileLocationType(moveCopyFileAction.getLocationType().name());
                    // The internal followFileReplication flag is exposed as
                    // adjustVariablesToFileCopy.
                    fileOperationActionData.setAdjustVariablesToFileCopy(moveCopyFileAction.isFollowFileReplication());
                    fileOperationActionData.setActionFailsBehaviour(convertFromActionFailsBehaviourToActionFailsBehaviourData(moveCopyFileAction.getActionFailsBehaviour()));
                    ruleActionData.setActionType(FILE_OPERATION_ACTION);
                    ruleActionData.setFileOperationActionData(fileOperationActionData);
                    ruleActionDataList.add(ruleActionData);

                    break;
                case ORDER_FOLDER_JOB_ACTION:
                    OrderFolderJobAction orderFolderJobAction = (OrderFolderJobAction) ruleAction;
                    RunFolderJobActionData runFolderJobActionData = new RunFolderJobActionData();
                    runFolderJobActionData.setFolderName(orderFolderJobAction.getFolderName());
                    runFolderJobActionData.setJobName(orderFolderJobAction.getJobName());
                    runFolderJobActionData.setActionFailsBehaviour(convertFromActionFailsBehaviourToActionFailsBehaviourData(orderFolderJobAction.getActionFailsBehaviour()));
                    runFolderJobActionData.setRunNow(orderFolderJobAction.getIsOrderNow());
                    runFolderJobActionData.setHold(orderFolderJobAction.getIsHold());

                    // Stored LAST becomes Recent, NEWF becomes New and ALONE becomes Standalone. A
                    // string can equal at most one of the three, so at most one setter runs. A
                    // null, empty or any other value leaves placeInFolder unset.
                    if (StringUtils.isNotEmpty(orderFolderJobAction.getOrderIntoFolder())) {
                        if (orderFolderJobAction.getOrderIntoFolder().equals(INTO_FOLDER_RECENT_CTM_PARAMETER)) {
                            runFolderJobActionData.setPlaceInFolder(INTO_FOLDER_RECENT_PARAMETER);
                        }

                        if (orderFolderJobAction.getOrderIntoFolder().equals(INTO_FOLDER_NEW_CTM_PARAMETER)) {
                            runFolderJobActionData.setPlaceInFolder(INTO_FOLDER_NEW_PARAMETER);
                        }

                        if (orderFolderJobAction.getOrderIntoFolder().equals(INTO_FOLDER_STANDALONE_CTM_PARAMETER)) {
                            runFolderJobActionData.setPlaceInFolder(INTO_FOLDER_STANDALONE_PARAMETER);
                        }
                    }

                    // Variables are copied pair by pair in order. The API action always receives a
                    // list, which is empty when the folder job has no variables.
                    List<KeyValueProperties> keyValuePropertiesList = orderFolderJobAction.getVariables();
                    List<RuleVariable> ruleVariables = new ArrayList<>();
                    if (keyValuePropertiesList != null && !keyValuePropertiesList.isEmpty()) {
                        keyValuePropertiesList.stream().forEachOrdered((keyValueProperties) -> {
                            RuleVariable ruleVariable = new RuleVariable();
                            ruleVariable.setKey(keyValueProperties.getKey());
                            ruleVariable.setValue(keyValueProperties.getValue());
                            ruleVariables.add(ruleVariable);
                        });
                    }

                    runFolderJobActionData.setVariables(ruleVariables);
                    ruleActionData.setActionType(RUN_FOLDER_JOB_ACTION);
                    ruleActionData.setRunFolderJobActionData(runFolderJobActionData);
                    ruleActionDataList.add(ruleActionData);

                    break;
                case RAISE_CONDITION_ACTION:
                    // The internal condition name and date become the event name and date, and the
                    // tag changes to ADD_EVENT_ACTION.
                    RaiseConditionAction raiseConditionAction = (RaiseConditionAction) ruleAction;
                    AddEventActionData addEventActionData = new AddEventActionData();
                    addEventActionData.setEventName(raiseConditionAction.getCondition());
                    addEventActionData.setEventDate(raiseConditionAction.getConditionDate());
                    addEventActionData.setActionFailsBehaviour(convertFromActionFailsBehaviourToActionFailsBehaviourData(raiseConditionAction.getActionFailsBehaviour()));
                    ruleActionData.setActionType(ADD_EVENT_ACTION);
                    ruleActionData.setAddEventActionData(addEventActionData);
                    ruleActionDataList.add(ruleActionData);

                    break;
                case RUN_COMMAND_ACTION:
                    // The command path and success return codes are copied unchanged; this tag is
                    // the same on both sides.
                    RunCommandAction runCommandAction = (RunCommandAction) ruleAction;
                    RunCommandActionData runCommandActionData = new RunCommandActionData();
                    runCommandActionData.setCommandPath(runCommandAction.getCommandPath());
                    runCommandActionData.setSuccessfulReturnCodes(runCommandAction.getSuccessReturnCodes());
                    runCommandActionData.setActionFailsBehaviour(convertFromActionFailsBehaviourToActionFailsBehaviourData(runCommandAction.getActionFailsBehaviour()));
                    ruleActionData.setActionType(RUN_COMMAND_ACTION);
                    ruleActionData.setRunCommandActionData(runCommandActionData);
                    ruleActionDataList.add(ruleActionData);

                    break;
                default:
                    break;
            }
        });
        return ruleActionDataList;
    }

    /**
     * The delete flag is copied and the next-action behaviour is written as its enum name. A null
     * argument or a null behaviour value throws a NullPointerException.
     */
    public static ActionFailsBehaviourData convertFromActionFailsBehaviourToActionFailsBehaviourData(RuleAction.ActionFailsBehaviour actionFailsBehaviour) {
        ActionFailsBehaviourData actionFailsBehaviourData = new ActionFailsBehaviourData();
        actionFailsBehaviourData.setDeleteFile(actionFailsBehaviour.getIsDeleteFile());
        actionFailsBehaviourData.setNextActionBehaviour(actionFailsBehaviour.getNextActionBehaviour().name());
        return actionFailsBehaviourData;
    }

    /**
     * Inverse of the method above. NextActionBehaviour.valueOf needs an exact constant name: an
     * unknown name throws IllegalArgumentException and a null one throws NullPointerException, and
     * neither is turned into an ApiException here.
     */
    public static RuleAction.ActionFailsBehaviour convertFromActionFailsBehaviourDataToActionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviourData) {
        RuleAction.ActionFailsBehaviour actionFailsBehaviour = new RuleAction.ActionFailsBehaviour();
        actionFailsBehaviour.setIsDeleteFile(actionFailsBehaviourData.isDeleteFile());
        actionFailsBehaviour.setNextActionBehaviour(RuleAction.ActionFailsBehaviour.NextActionBehaviour.valueOf(actionFailsBehaviourData.getNextActionBehaviour()));
        return actionFailsBehaviour;
    }

    /**
     * Runs the checks in order, and the first one that fails throws an ApiException with
     * BAD_REQUEST. A rule that passes them all returns normally. Bad numbers or unit names in the
     * size condition surface as NumberFormatException or IllegalArgumentException instead, which
     * the throws Exception clause lets through.
     */
    public static void validateRuleFields(RulePropertiesData rulePropertiesData, String cmVersion) throws Exception {
        // The rule type is read only when pre actions exist, because of the short-circuit, so a
        // null rule type passes this check when there are no pre actions. For example, a Push rule
        // with one pre action is rejected.
        if ((rulePropertiesData.getPreActions() != null && !rulePropertiesData.getPreActions().isEmpty()) && (rulePropertiesData.getRuleType().equals(RuleProperties.TriggerType.Upload.name()) || rulePropertiesData.getRuleType().equals(RuleProperties.TriggerType.Push.name()))) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Pre actions aren't allowed with 'Upload' or 'Push' rule types.");
        }

        // Either list may be empty as long as the other is not. For example, no pre actions and
        // one post action passes, while null pre actions and an empty post list is rejected.
        if ((rulePropertiesData.getPostActions() == null || rulePropertiesData.getPostActions().isEmpty()) && (rulePropertiesData.getPreActions() == null || rulePropertiesData.getPreActions().isEmpty())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Rule must have at least one action.");
        }

        // Each size is multiplied by its unit's factor to get bytes. For example, min "2" in a
        // unit with factor 1024 gives 2048, and max "1" in the same unit gives 1024; 1024 < 2048,
        // so the rule is rejected. A max of 0 or less skips the comparison, and equal sizes pass
        // because the test is strict.
        if (rulePropertiesData.getConditions() != null && rulePropertiesData.getConditions().getFileSizeCondition() != null) {
            double minSizeInBytes = Double.parseDouble(rulePropertiesData.getConditions().getFileSizeCondition().getMinSize()) * FileSizeCondition.Units.valueOf(rulePropertiesData.getConditions().getFileSizeCondition().getMinUnits()).getFactor();
            double maxSizeInBytes = Double.parseDouble(rulePropertiesData.getConditions().getFileSizeCondition().getMaxSize()) * FileSizeCondition.Units.valueOf(rulePropertiesData.getConditions().getFileSizeCondition().getMaxUnits()).getFactor();
            if (maxSizeInBytes > 0 && maxSizeInBytes < minSizeInBytes) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Max size in bytes must be greater than the min size in bytes ( size * units in bytes)");
            }
        }

        // Only the first post action tagged FILE_OPERATION_ACTION is inspected, and pre actions
        // are not inspected at all. Every post action up to that match needs a non-null action
        // type, because equals is called on it.
        if (rulePropertiesData.getPostActions() != null){
            Optional<RuleActionData> fileOperationActionData = rulePropertiesData.getPostActions().stream().filter(action -> action.getActionType().equals(FILE_OPERATION_ACTION)).findFirst();
            if (fileOperationActionData.isPresent() && (fileOperationActionData.get().getFileOperationActionData().getOperator().equals("Rename") || fileOperationActionData.get().getFileOperationActionData().getOperator().equals("Delete"))
                    && cmVersion.compareTo(VERSION_NUMBER_21_200) < 0){
                throw new ApiException(HttpStatus.BAD_REQUEST, "Your MFT version support only 'Move' or 'Copy' operators in File operation action.");
            }

        }
    }

    /**
     * Same pattern as the rule properties list converter: a null input gives an empty list, and
     * the order is kept.
     */
    public static List<RuleProjectionData> convertRuleProjectionListToRuleProjectionDataList(List<RuleProjection> ruleProjectionList) {
        List<RuleProjectionData> ruleProjectionDataList = new ArrayList<>();
        if (ruleProjectionList != null) {
            ruleProjectionList.stream().forEachOrdered((ruleProjection) -> {
                ruleProjectionDataList.add(convertRuleProjectionToRuleProjectionData(ruleProjection));
            });
        }
        return ruleProjectionDataList;
    }

    /**
     * A direct copy with no enum or type translation, since each projection getter already returns
     * what the matching API setter accepts. The trigger type is stored as the API's ruleType.
     */
    public static RuleProjectionData convertRuleProjectionToRuleProjectionData(RuleProjection ruleProjection) {
        RuleProjectionData ruleProjectionData = new RuleProjectionData();
        ruleProjectionData.setRuleType(ruleProjection.getTriggerType());
        ruleProjectionData.setName(ruleProjection.getName());
        ruleProjectionData.setDescription(ruleProjection.getDescription());
        ruleProjectionData.setPriority(ruleProjection.getPriority());
        ruleProjectionData.setStatus(ruleProjection.getStatus());
        ruleProjectionData.setLastUpdatedTimestamp(ruleProjection.getLastUpdatedTimestamp());
        ruleProjectionData.setSearchTags(ruleProjection.getSearchTags());
        return ruleProjectionData;
    }

    /**
     * Each constant name equals the matching internal object-type string, so, for example,
     * RuleActionType.EmailNotificationAction.name() equals EMAIL_NOTIFICATION_ACTION.
     */
    public static enum RuleActionType {
        EmailNotificationAction,
        MoveCopyFileAction,
        OrderFolderJobAction,
        RaiseConditionAction,
        RunCommandAction
    }
    
    
    /**
     * Inverse of convertRulePropertiesToRulePropertiesData. The rule type and status are parsed
     * with valueOf, so unknown names throw IllegalArgumentException. Both action lists are always
     * set, empty when the input lists are null or empty. Unlike the outgoing direction, a non-null
     * but empty RuleConditions still yields an empty condition list.
     */
    public static RuleProperties convertRulePropertiesDataToRuleProperties(RulePropertiesData rulePropertiesData) {
        RuleProperties ruleProperties = new RuleProperties();

        ruleProperties.setName(rulePropertiesData.getName());
        ruleProperties.setTriggerType(RuleProperties.TriggerType.valueOf(rulePropertiesData.getRuleType()));
        ruleProperties.setDescription(rulePropertiesData.getDescription());
        ruleProperties.setPriority(rulePropertiesData.getPriority());
        ruleProperties.setStatus(RuleProperties.Status.valueOf(rulePropertiesData.getStatus()));
        // The timestamp comes from the clock at conversion time, and any lastUpdatedTimestamp sent
        // by the client is ignored.
        ruleProperties.setLastUpdatedEpochMilli(System.currentTimeMillis());

        List<RuleAction> ruleActions = new ArrayList<>();
        List<RuleAction> rulePreActions = new ArrayList<>();

        if (rulePropertiesData.getPreActions() != null && !rulePropertiesData.getPreActions().isEmpty()) {
            rulePreActions = convertFromListOfRuleActionDataToListOfRuleAction(rulePropertiesData.getPreActions());
        }
        if (rulePropertiesData.getPostActions() != null && !rulePropertiesData.getPostActions().isEmpty()) {
            ruleActions = convertFromListOfRuleActionDataToListOfRuleAction(rulePropertiesData.getPostActions());
        }

        ruleProperties.setPreActions(rulePreActions);
        ruleProperties.setActions(ruleActions);

        ruleProperties.setStatus(RuleProperties.Status.valueOf(rulePropertiesData.getStatus()));

        if (rulePropertiesData.getConditions() != null) {
            ruleProperties.setConditions(convertFromRuleConditionsToListOfRuleCondition(rulePropertiesData.getConditions()));
        }

        return ruleProperties;
    }

    /**
     * API tags map back to internal classes: FILE_OPERATION_ACTION to MoveCopyFileAction,
     * RUN_FOLDER_JOB_ACTION to OrderFolderJobAction and ADD_EVENT_ACTION to RaiseConditionAction.
     * Each object gets the internal object type that the outgoing switch expects. Unknown tags are
     * dropped, and a null action type throws a NullPointerException, because a switch on a null
     * String does.
     */
    public static List<RuleAction> convertFromListOfRuleActionDataToListOfRuleAction(List<RuleActionData> ruleActionDataList) {
        List<RuleAction> ruleActionList = new ArrayList<>();
        ruleActionDataList.stream().forEachOrdered((ruleActionData) -> {
            switch (ruleActionData.getActionType()) {

                case EMAIL_NOTIFICATION_ACTION:
                    // The wrapper's payload for its tag is read without a null check, so a tag
                    // whose payload is missing fails when its fields are read.
                    EmailNotificationActionData emailNotificationActionData = ruleActionData.getEmailNotificationActionData();
                    EmailNotificationAction emailNotificationAction = new EmailNotificationAction();
                    emailNotificationAction.setEmailMessage(emailNotificationActionData.getEmailMessage());
                    emailNotificationAction.setEmailSubject(emailNotificationActionData.getEmailSubject());
                    emailNotificationAction.setNotifyTo(emailNotificationActionData.getNotifyTo());
                    emailNotificationAction.setActionFailsBehaviour(convertFromActionFailsBehaviourDataToActionFailsBehaviour(emailNotificationActionData.getActionFailsBehaviour()));
                    emailNotificationAction.setObjectType(EMAIL_NOTIFICATION_ACTION);
                    ruleActionList.add(emailNotificationAction);

                    break;
                case FILE_OPERATION_ACTION:
                    FileOperationActionData fileOperationActionData = ruleActionData.getFileOperationActionData();
                    MoveCopyFileAction moveCopyFileAction = new MoveCopyFileAction();
                    // Operator and location type must be exact enum constant names, or valueOf
                    // throws IllegalArgumentException.
                    moveCopyFileAction.setOperator(MoveCopyFileAction.Operator.valueOf(fileOperationActionData.getOperator()));
                    moveCopyFileAction.setRenameDestinationFile(fileOperationActionData.getRenameDestinationFile());
                    moveCopyFileAction.setTargetDirectory(fileOperationActionData.getTargetDirectory());
                    moveCopyFileAction.setLocationType(MoveCopyFileAction.LocationType.valueOf(fileOperationActionData.getFileLocationType()));
                    moveCopyFileAction.setFollowFileReplication(fileOperationActionData.isAdjustVariablesToFileCopy());
                    moveCopyFileAction.setActionFailsBehaviour(convertFromActionFailsBehaviourDataToActionFailsBehaviour(fileOperationActionData.getActionFailsBehaviour()));
                    moveCopyFileAction.setObjectType(MOVE_COPY_FILE_ACTION);
                    ruleActionList.add(moveCopyFileAction);

                    break;
                case RUN_FOLDER_JOB_ACTION:
                    RunFolderJobActionData runFolderJobActionData = ruleActionData.getRunFolderJobActionData();
                    OrderFolderJobAction orderFolderJobAction = new OrderFolderJobAction();
                    orderFolderJobAction.setFolderName(runFolderJobActionData.getFolderName());
                    orderFolderJobAction.setJobName(runFolderJobActionData.getJobName());
                    orderFolderJobAction.setActionFailsBehaviour(convertFromActionFailsBehaviourDataToActionFailsBehaviour(runFolderJobActionData.getActionFailsBehaviour()));
                    orderFolderJobAction.setIsOrderNow(runFolderJobActionData.isRunNow());
                    orderFolderJobAction.setIsHold(runFolderJobActionData.isHold());

                    // Reverse of the outgoing placement mapping: Recent becomes LAST, New becomes
                    // NEWF and Standalone becomes ALONE. Any other value leaves the internal field
                    // unset.
                    if (StringUtils.isNotEmpty(runFolderJobActionData.getPlaceInFolder())) {
                        if (runFolderJobActionData.getPlaceInFolder().equals(INTO_FOLDER_RECENT_PARAMETER)) {
                            orderFolderJobAction.setOrderIntoFolder(INTO_FOLDER_RECENT_CTM_PARAMETER);
                        }
                        if (runFolderJobActionData.getPlaceInFolder().equals(INTO_FOLDER_NEW_PARAMETER)) {
                            orderFolderJobAction.setOrderIntoFolder(INTO_FOLDER_NEW_CTM_PARAMETER);
                        }
                        if (runFolderJobActionData.getPlaceInFolder().equals(INTO_FOLDER_STANDALONE_PARAMETER)) {
                            orderFolderJobAction.setOrderIntoFolder(INTO_FOLDER_STANDALONE_CTM_PARAMETER);
                        }
                    }

                    // Each API variable becomes a KeyValueProperties in order. The action always
                    // receives a list, which is empty when none are sent.
                    List<RuleVariable> ruleVariableList = runFolderJobActionData.getVariables();
                    List<KeyValueProperties> keyValuePropertiesList = new ArrayList<>();
                    if (ruleVariableList != null && !ruleVariableList.isEmpty()) {
                        ruleVariableList.stream().forEachOrdered((ruleVariable) -> {
                            KeyValueProperties keyValueProperties = new KeyValueProperties();
                            keyValueProperties.setKey(ruleVariable.getKey());
                            keyValueProperties.setValue(ruleVariable.getValue());
                            keyValuePropertiesList.add(keyValueProperties);
                        });
                    }

                    orderFolderJobAction.setVariables(keyValuePropertiesList);
                    orderFolderJobAction.setObjectType(ORDER_FOLDER_JOB_ACTION);
                    ruleActionList.add(orderFolderJobAction);

                    break;

                case ADD_EVENT_ACTION:
                    AddEventActionData addEventActionData = ruleActionData.getAddEventActionData();
                    RaiseConditionAction raiseConditionAction = new RaiseConditionAction();
                    raiseConditionAction.setCondition(addEventActionData.getEventName());
                    raiseConditionAction.setConditionDate(addEventActionData.getEventDate());
                    raiseConditionAction.setActionFailsBehaviour(convertFromActionFailsBehaviourDataToActionFailsBehaviour(addEventActionData.getActionFailsBehaviour()));
                    raiseConditionAction.setObjectType(RAISE_CONDITION_ACTION);
                    ruleActionList.add(raiseConditionAction);

                    break;

                case RUN_COMMAND_ACTION:
                    RunCommandActionData runCommandActionData = ruleActionData.getRunCommandActionData();
                    RunCommandAction runCommandAction = new RunCommandAction();
                    runCommandAction.setCommandPath(runCommandActionData.getCommandPath());
                    runCommandAction.setSuccessReturnCodes(runCommandActionData.getSuccessfulReturnCodes());
                    runCommandAction.setActionFailsBehaviour(convertFromActionFailsBehaviourDataToActionFailsBehaviour(runCommandActionData.getActionFailsBehaviour()));
                    runCommandAction.setObjectType(RUN_COMMAND_ACTION);
                    ruleActionList.add(runCommandAction);

                    break;
                default:
                    break;
            }
        });
        return ruleActionList;
    }

    /**
     * Builds up to four conditions, always in the order file name pattern, file size, sender and
     * virtual folder. Each present API sub-object becomes one condition stamped with its object
     * type, and absent ones add nothing. The argument must be non-null; the caller checks that
     * first.
     */
    public static List<RuleCondition> convertFromRuleConditionsToListOfRuleCondition(RuleConditions ruleConditions) {
        List<RuleCondition> ruleConditionList = new ArrayList<>();
        if (ruleConditions.getFileNamePatternCondition() != null) {
            FileNamePatternConditionData fileNamePatternConditionData = ruleConditions.getFileNamePatternCondition();
            FileNamePatternCondition fileNamePatternCondition = new FileNamePatternCondition();
            fileNamePatternCondition.setPattern(fileNamePatternConditionData.getPattern());
            // API caseSensitive goes back to IsMatchCharacterCases, the inverse of the outgoing
            // mapping.
            fileNamePatternCondition.setIsExcludeFiles(fileNamePatternConditionData.isExcludeFiles());
            fileNamePatternCondition.setIsMatchCharacterCases(fileNamePatternConditionData.isCaseSensitive());
            fileNamePatternCondition.setIsRegex(fileNamePatternConditionData.isIsRegex());
            fileNamePatternCondition.setObjectType(FILE_NAME_PATTERN_CONDITION);
            ruleConditionList.add(fileNamePatternCondition);
        }
        if (ruleConditions.getFileSizeCondition() != null) {
            FileSizeConditionData fileSizeConditionData = ruleConditions.getFileSizeCondition();
            FileSizeCondition fileSizeCondition = new FileSizeCondition();
            // The size strings must parse as numbers: a non-numeric value throws
            // NumberFormatException and a null one throws NullPointerException. Unit names must be
            // exact Units constants.
            fileSizeCondition.setMaxSize(Double.parseDouble(fileSizeConditionData.getMaxSize()));
            fileSizeCondition.setMinSize(Double.parseDouble(fileSizeConditionData.getMinSize()));
            fileSizeCondition.setMaxUnits(FileSizeCondition.Units.valueOf(fileSizeConditionData.getMaxUnits()));
            fileSizeCondition.setMinUnits(FileSizeCondition.Units.valueOf(fileSizeConditionData.getMinUnits()));
            fileSizeCondition.setObjectType(FILE_SIZE_CONDITION);
            ruleConditionList.add(fileSizeCondition);
        }
        if (ruleConditions.getUserCondition() != null) {
            UserConditionData userConditionData = ruleConditions.getUserCondition();
            SenderCondition senderCondition = new SenderCondition();
            // Both the user-or-group list and the company list must be non-null, because toArray
            // is called on them directly.
            senderCondition.setUserName(userConditionData.getUserOrGroupNames().toArray(new String[0]));
            senderCondition.setCompanyName(userConditionData.getCompanyNames().toArray(new String[0]));
            senderCondition.setObjectType(SENDER_CONDITION);
            ruleConditionList.add(senderCondition);
        }
        if (ruleConditions.getVirtualFolderCondition() != null) {
            VirtualFolderConditionData virtualFolderConditionData = ruleConditions.getVirtualFolderCondition();
            VirtualFolderCondition virtualFolderCondition = new VirtualFolderCondition();
            virtualFolderCondition.setIsCaseSensitive(virtualFolderConditionData.isCaseSensitive());
            // The folder name list is converted to an array directly and must be non-null. The
            // pattern list is optional and is converted only when present.
            virtualFolderCondition.setVirtualFolderName(virtualFolderConditionData.getVirtualFolderNames().toArray(new String[0]));
            if (virtualFolderConditionData.getVirtualFolderPatterns() != null) {
                virtualFolderCondition.setVirtualFolderPattern(virtualFolderConditionData.getVirtualFolderPatterns().toArray(new String[0]));
            }
            // The regex flag and subdirectory are copied unchanged, as in the outgoing direction.
            virtualFolderCondition.setIsRegex(virtualFolderConditionData.isIsRegex());
            virtualFolderCondition.setSubDirectory(virtualFolderConditionData.getSubDirectory());
            virtualFolderCondition.setObjectType(VIRTUAL_FOLDER_CONDITION);
            ruleConditionList.add(virtualFolderCondition);
        }
        return ruleConditionList;
    }
}
