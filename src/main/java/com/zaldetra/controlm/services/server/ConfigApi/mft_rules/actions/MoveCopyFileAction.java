/*
 * Holds the settings of a rule action that moves, copies, renames or deletes a file, as a Jackson
 * and Swagger model with no logic of its own. RuleAction's type info picks this class when the
 * JSON objectType is "MoveCopyFileAction". The serialized fields are the location type, the
 * operator, the target directory, the rename destination and a replication flag. Three further
 * fields are kept out of JSON and have no accessors here.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;

import java.nio.file.Path;

@ApiModel(parent = RuleAction.class)
@JsonTypeName("MoveCopyFileAction")
public class MoveCopyFileAction extends RuleAction {
    /**
     * Each constant carries the function name returned by getFunctionName. By default Jackson
     * writes the constant name, such as Copy, for the operator field, not that function name.
     */
    public enum Operator {
        Move("moveFile"),
        Copy("copyFile"),
        Rename("renameFile"),
        Delete("deleteFile");
        private final String name;

        Operator(String name) {
            this.name = name;
        }

        public String getFunctionName() {
            return name;
        }
    }

    public enum LocationType {
        Relative, Absolute;
    }


    /**
     * Stays Relative when the JSON omits locationType.
     */
    @JsonProperty
    private LocationType locationType = LocationType.Relative;

    @JsonProperty
    private Operator operator;

    @JsonProperty
    private String targetDirectory;

    @JsonProperty
    private String renameDestinationFile;

    /**
     * The explicit name keeps the "is" prefix in the JSON key, and the flag stays false when the
     * key is absent.
     */
    @JsonProperty(value = "isFollowFileReplication")
    private boolean isFollowFileReplication = false;


    /**
     * JsonIgnore keeps these three fields out of both reading and writing JSON.
     */
    @JsonIgnore
    private String b2bHomeDirectory;

    @JsonIgnore
    private Path pathSrc;

    @JsonIgnore
    private Path pathDest;

    public String getTargetDirectory() {
        return targetDirectory;
    }

    public void setTargetDirectory(final String targetDirectory) {
        this.targetDirectory = targetDirectory;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(final Operator action) {
        operator = action;
    }

    public String getRenameDestinationFile() {
        return renameDestinationFile;
    }

    public void setRenameDestinationFile(final String renameDestinationFile) {
        this.renameDestinationFile = renameDestinationFile;
    }

    public LocationType getLocationType() {
        return locationType;
    }

    public void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public boolean isFollowFileReplication() {
        return isFollowFileReplication;
    }

    public void setFollowFileReplication(final boolean followFileReplication) {
        isFollowFileReplication = followFileReplication;
    }

    /**
     * Returns the same fixed label for every operator and path, unlike the other actions, whose
     * labels include field values.
     */
    @Override
    public String toString() {
        String ret = "'Move/Copy File'";
        return ret;
    }
}
