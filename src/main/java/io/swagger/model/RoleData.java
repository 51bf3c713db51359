/*
 * Holds one role definition as a mutable bean that Jackson (JSON and XML) and JAXB map to and from
 * the element names given in the annotations. Each property has a fluent method that assigns the
 * value and returns this for chaining, plus a getter and setter bound to Jackson. Each list
 * property also has an add method that creates the list if it is null and then appends. Lists
 * start empty and the three object properties start null, and the class-level inclusion rule uses
 * those starting values to decide what is left out of output. equals, hashCode and toString all
 * cover the same 28 fields in declaration order.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * RoleData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RoleData")
@XmlRootElement(name = "RoleData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class RoleData {
    /**
     * Starts null. Under the class-level NON_DEFAULT rule, Jackson leaves Name out of output while
     * it still equals this starting value, so an unset name produces no element at all rather than
     * an explicit null.
     */
    @JsonProperty("Name")
    @JacksonXmlProperty(localName = "Name")
    private String name = null;

    /**
     * Follows the same output rule as name: a null description is omitted and any non-null string
     * is written.
     */
    @JsonProperty("Description")
    @JacksonXmlProperty(localName = "Description")
    private String description = null;

    @JsonProperty("OrganizationGroups")
    @JacksonXmlProperty(localName = "OrganizationGroups")
    @Valid
    private List<String> organizationGroups = new ArrayList<String>();

    /**
     * Handled like organizationGroups: it starts empty, is omitted from output while it still
     * equals that default, and is validated by cascade.
     */
    @JsonProperty("OrganizationUsers")
    @JacksonXmlProperty(localName = "OrganizationUsers")
    @Valid
    private List<String> organizationUsers = new ArrayList<String>();

    /**
     * Unlike the lists, this property overrides the class rule with NON_ABSENT, so any non-null
     * AllowedJobs is written while null is left out. Nulls.FAIL makes Jackson reject input that
     * gives AllowedJobs an explicit null, raising an error instead of storing it. Leaving the
     * element out of the input keeps the null default.
     */
    @JsonProperty("AllowedJobs")
    @JacksonXmlProperty(localName = "AllowedJobs")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private AllowedJobs allowedJobs = null;

    /**
     * Uses the same inclusion and null-rejection rules as allowedJobs. An explicit null for
     * AllowedJobActions in input fails deserialization, while leaving it out keeps the field null.
     */
    @JsonProperty("AllowedJobActions")
    @JacksonXmlProperty(localName = "AllowedJobActions")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private AllowedJobActions allowedJobActions = null;

    @JsonProperty("Privileges")
    @JacksonXmlProperty(localName = "Privileges")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private Privileges privileges = null;

    @JsonProperty("Folders")
    @JacksonXmlProperty(localName = "Folders")
    @Valid
    private List<FolderAuth> folders = new ArrayList<FolderAuth>();

    /**
     * The element type PrivilegeNameControlm is shared by calendars, events, mutexes, locks,
     * semaphores, pools, variables and fifoQueues. The same element validation therefore applies
     * to all eight lists.
     */
    @JsonProperty("Calendars")
    @JacksonXmlProperty(localName = "Calendars")
    @Valid
    private List<PrivilegeNameControlm> calendars = new ArrayList<PrivilegeNameControlm>();

    /**
     * Holds RunasUserAuth entries. Like every list field here, it is empty by default and omitted
     * from output while it stays empty.
     */
    @JsonProperty("RunasUsers")
    @JacksonXmlProperty(localName = "RunasUsers")
    @Valid
    private List<RunasUserAuth> runasUsers = new ArrayList<RunasUserAuth>();

    /**
     * The PrivilegeName element type is shared with siteStandard, secrets, siteCustomization and
     * globalEvents. Each instance gets its own new list, so two roles share a list object only if
     * a caller hands the same list to both.
     */
    @JsonProperty("WorkloadPolicies")
    @JacksonXmlProperty(localName = "WorkloadPolicies")
    @Valid
    private List<PrivilegeName> workloadPolicies = new ArrayList<PrivilegeName>();

    @JsonProperty("SiteStandard")
    @JacksonXmlProperty(localName = "SiteStandard")
    @Valid
    private List<PrivilegeName> siteStandard = new ArrayList<PrivilegeName>();

    /**
     * This is one of the PrivilegeName lists. It has no null-rejection rule, so input that sets
     * Secrets to null stores null here.
     */
    @JsonProperty("Secrets")
    @JacksonXmlProperty(localName = "Secrets")
    @Valid
    private List<PrivilegeName> secrets = new ArrayList<PrivilegeName>();

    /**
     * Declared and handled like the other PrivilegeName lists: it starts empty and its elements
     * are validated by cascade.
     */
    @JsonProperty("SiteCustomization")
    @JacksonXmlProperty(localName = "SiteCustomization")
    @Valid
    private List<PrivilegeName> siteCustomization = new ArrayList<PrivilegeName>();

    /**
     * ServiceAuth is the element type of this list only.
     */
    @JsonProperty("Services")
    @JacksonXmlProperty(localName = "Services")
    @Valid
    private List<ServiceAuth> services = new ArrayList<ServiceAuth>();

    /**
     * This is one of the eight PrivilegeNameControlm lists and is handled exactly like calendars.
     */
    @JsonProperty("Events")
    @JacksonXmlProperty(localName = "Events")
    @Valid
    private List<PrivilegeNameControlm> events = new ArrayList<PrivilegeNameControlm>();

    @JsonProperty("Mutexes")
    @JacksonXmlProperty(localName = "Mutexes")
    @Valid
    private List<PrivilegeNameControlm> mutexes = new ArrayList<PrivilegeNameControlm>();

    @JsonProperty("Locks")
    @JacksonXmlProperty(localName = "Locks")
    @Valid
    private List<PrivilegeNameControlm> locks = new ArrayList<PrivilegeNameControlm>();

    @JsonProperty("Semaphores")
    @JacksonXmlProperty(localName = "Semaphores")
    @Valid
    private List<PrivilegeNameControlm> semaphores = new ArrayList<PrivilegeNameControlm>();

    @JsonProperty("Pools")
    @JacksonXmlProperty(localName = "Pools")
    @Valid
    private List<PrivilegeNameControlm> pools = new ArrayList<PrivilegeNameControlm>();

    @JsonProperty("Variables")
    @JacksonXmlProperty(localName = "Variables")
    @Valid
    private List<PrivilegeNameControlm> variables = new ArrayList<PrivilegeNameControlm>();

    @JsonProperty("GlobalEvents")
    @JacksonXmlProperty(localName = "GlobalEvents")
    @Valid
    private List<PrivilegeName> globalEvents = new ArrayList<PrivilegeName>();

    /**
     * Each of the three management lists that follow has its own element type: AgentMngAuth,
     * PluginMngAuth and CPMngAuth.
     */
    @JsonProperty("AgentManagement")
    @JacksonXmlProperty(localName = "AgentManagement")
    @Valid
    private List<AgentMngAuth> agentManagement = new ArrayList<AgentMngAuth>();

    /**
     * Holds PluginMngAuth entries. It starts empty and is validated by cascade like the lists
     * above.
     */
    @JsonProperty("PluginManagement")
    @JacksonXmlProperty(localName = "PluginManagement")
    @Valid
    private List<PluginMngAuth> pluginManagement = new ArrayList<PluginMngAuth>();

    /**
     * Holds CPMngAuth entries. The Java name differs from its element type's name, but both map to
     * the ConnectionProfileManagement element.
     */
    @JsonProperty("ConnectionProfileManagement")
    @JacksonXmlProperty(localName = "ConnectionProfileManagement")
    @Valid
    private List<CPMngAuth> connectionProfileManagement = new ArrayList<CPMngAuth>();

    /**
     * Uses PrivilegeControlm elements, a type shared only with managedFileTransferEnterprise.
     */
    @JsonProperty("RunasDefinitionManagement")
    @JacksonXmlProperty(localName = "RunasDefinitionManagement")
    @Valid
    private List<PrivilegeControlm> runasDefinitionManagement = new ArrayList<PrivilegeControlm>();

    @JsonProperty("ManagedFileTransferEnterprise")
    @JacksonXmlProperty(localName = "ManagedFileTransferEnterprise")
    @Valid
    private List<PrivilegeControlm> managedFileTransferEnterprise = new ArrayList<PrivilegeControlm>();

    /**
     * This is the last field, and it is also last in equals, hashCode and toString. A new field
     * takes part in comparison, hashing and printing only if it is added to all three.
     */
    @JsonProperty("FifoQueues")
    @JacksonXmlProperty(localName = "FifoQueues")
    @Valid
    private List<PrivilegeNameControlm> fifoQueues = new ArrayList<PrivilegeNameControlm>();

    /**
     * Fluent counterpart of setName: it assigns the value and returns this, so calls can chain, as
     * in new RoleData().name("ops").description("x").
     */
    public RoleData name(String name) {
        this.name = name;
        return this;
    }

    /**
     * role name
     * 
     * @return name
     **/
    @ApiModelProperty("role name")
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    /**
     * Bound explicitly to the Name element, so Jackson uses this setter when reading input.
     * Passing null simply clears the field.
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Chains like name(...), and the same output rule applies to whatever value it stores.
     */
    public RoleData description(String description) {
        this.description = description;
        return this;
    }

    /**
     * role description
     * 
     * @return description
     **/
    @ApiModelProperty("role description")
    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this role. Passing null leaves the field null until an add method recreates it.
     */
    public RoleData organizationGroups(List<String> organizationGroups) {
        this.organizationGroups = organizationGroups;
        return this;
    }

    /**
     * Appends one entry, first creating an empty list if a setter or fluent method left the field
     * null. For example, after organizationGroups(null), addOrganizationGroupsItem("g1") yields
     * [g1]. An immutable list supplied earlier would make add throw UnsupportedOperationException.
     */
    public RoleData addOrganizationGroupsItem(String organizationGroupsItem) {
        if (this.organizationGroups == null) {
            this.organizationGroups = new ArrayList<String>();
        }
        this.organizationGroups.add(organizationGroupsItem);
        return this;
    }

    /**
     * organization groups
     * 
     * @return organizationGroups
     **/
    @ApiModelProperty("organization groups")
    @JsonProperty("OrganizationGroups")
    public List<String> getOrganizationGroups() {
        // Returns the live list rather than a copy. A caller that appends to it changes this role
        // directly, and with it the results of equals and hashCode.
        return organizationGroups;
    }

    @JsonProperty("OrganizationGroups")
    public void setOrganizationGroups(List<String> organizationGroups) {
        this.organizationGroups = organizationGroups;
    }

    public RoleData organizationUsers(List<String> organizationUsers) {
        this.organizationUsers = organizationUsers;
        return this;
    }

    /**
     * Uses the same lazy creation as addOrganizationGroupsItem. There is no duplicate check, so
     * adding "u1" twice leaves two entries.
     */
    public RoleData addOrganizationUsersItem(String organizationUsersItem) {
        if (this.organizationUsers == null) {
            this.organizationUsers = new ArrayList<String>();
        }
        this.organizationUsers.add(organizationUsersItem);
        return this;
    }

    /**
     * organization usrs
     * 
     * @return organizationUsers
     **/
    @ApiModelProperty("organization usrs")
    @JsonProperty("OrganizationUsers")
    public List<String> getOrganizationUsers() {
        return organizationUsers;
    }

    @JsonProperty("OrganizationUsers")
    public void setOrganizationUsers(List<String> organizationUsers) {
        this.organizationUsers = organizationUsers;
    }

    /**
     * The fluent assignment accepts null even though JSON input cannot set null here, because
     * Nulls.FAIL governs only deserialization.
     */
    public RoleData allowedJobs(AllowedJobs allowedJobs) {
        this.allowedJobs = allowedJobs;
        return this;
    }

    /**
     * Get allowedJobs
     * 
     * @return allowedJobs
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("AllowedJobs")
    public AllowedJobs getAllowedJobs() {
        // Returns the stored object itself. With @Valid on this getter, validation descends into
        // the object when it is non-null.
        return allowedJobs;
    }

    /**
     * Jackson calls this when reading AllowedJobs. An explicit JSON null is rejected before this
     * setter is reached.
     */
    @JsonProperty("AllowedJobs")
    public void setAllowedJobs(AllowedJobs allowedJobs) {
        this.allowedJobs = allowedJobs;
    }

    public RoleData allowedJobActions(AllowedJobActions allowedJobActions) {
        this.allowedJobActions = allowedJobActions;
        return this;
    }

    /**
     * Get allowedJobActions
     * 
     * @return allowedJobActions
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("AllowedJobActions")
    public AllowedJobActions getAllowedJobActions() {
        return allowedJobActions;
    }

    @JsonProperty("AllowedJobActions")
    public void setAllowedJobActions(AllowedJobActions allowedJobActions) {
        this.allowedJobActions = allowedJobActions;
    }

    public RoleData privileges(Privileges privileges) {
        this.privileges = privileges;
        return this;
    }

    /**
     * Get privileges
     * 
     * @return privileges
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Privileges")
    public Privileges getPrivileges() {
        return privileges;
    }

    /**
     * Jackson passes only a non-null Privileges here because of Nulls.FAIL, but direct Java
     * callers can still pass null.
     */
    @JsonProperty("Privileges")
    public void setPrivileges(Privileges privileges) {
        this.privileges = privileges;
    }

    /**
     * Replaces the whole folder list. Elements are not checked here, only when bean validation
     * runs on the role.
     */
    public RoleData folders(List<FolderAuth> folders) {
        this.folders = folders;
        return this;
    }

    /**
     * Appends the given FolderAuth even if it is null. A null element stays in the list and shows
     * as null in toString output.
     */
    public RoleData addFoldersItem(FolderAuth foldersItem) {
        if (this.folders == null) {
            this.folders = new ArrayList<FolderAuth>();
        }
        this.folders.add(foldersItem);
        return this;
    }

    /**
     * Get folders
     * 
     * @return folders
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Folders")
    public List<FolderAuth> getFolders() {
        return folders;
    }

    @JsonProperty("Folders")
    public void setFolders(List<FolderAuth> folders) {
        this.folders = folders;
    }

    public RoleData calendars(List<PrivilegeNameControlm> calendars) {
        this.calendars = calendars;
        return this;
    }

    /**
     * Appends to calendars, creating the list first if a setter left it null. The method returns
     * this, so it can chain with other add calls.
     */
    public RoleData addCalendarsItem(PrivilegeNameControlm calendarsItem) {
        if (this.calendars == null) {
            this.calendars = new ArrayList<PrivilegeNameControlm>();
        }
        this.calendars.add(calendarsItem);
        return this;
    }

    /**
     * Get calendars
     * 
     * @return calendars
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Calendars")
    public List<PrivilegeNameControlm> getCalendars() {
        return calendars;
    }

    @JsonProperty("Calendars")
    public void setCalendars(List<PrivilegeNameControlm> calendars) {
        this.calendars = calendars;
    }

    public RoleData runasUsers(List<RunasUserAuth> runasUsers) {
        this.runasUsers = runasUsers;
        return this;
    }

    /**
     * Append order is kept. Since List.equals compares position by position, two roles with the
     * same run-as users in a different order are not equal.
     */
    public RoleData addRunasUsersItem(RunasUserAuth runasUsersItem) {
        if (this.runasUsers == null) {
            this.runasUsers = new ArrayList<RunasUserAuth>();
        }
        this.runasUsers.add(runasUsersItem);
        return this;
    }

    /**
     * Get runasUsers
     * 
     * @return runasUsers
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("RunasUsers")
    public List<RunasUserAuth> getRunasUsers() {
        return runasUsers;
    }

    @JsonProperty("RunasUsers")
    public void setRunasUsers(List<RunasUserAuth> runasUsers) {
        this.runasUsers = runasUsers;
    }

    public RoleData workloadPolicies(List<PrivilegeName> workloadPolicies) {
        this.workloadPolicies = workloadPolicies;
        return this;
    }

    /**
     * Creates the list on demand and appends in the same way as the other add methods.
     */
    public RoleData addWorkloadPoliciesItem(PrivilegeName workloadPoliciesItem) {
        if (this.workloadPolicies == null) {
            this.workloadPolicies = new ArrayList<PrivilegeName>();
        }
        this.workloadPolicies.add(workloadPoliciesItem);
        return this;
    }

    /**
     * Get workloadPolicies
     * 
     * @return workloadPolicies
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("WorkloadPolicies")
    public List<PrivilegeName> getWorkloadPolicies() {
        return workloadPolicies;
    }

    @JsonProperty("WorkloadPolicies")
    public void setWorkloadPolicies(List<PrivilegeName> workloadPolicies) {
        this.workloadPolicies = workloadPolicies;
    }

    public RoleData siteStandard(List<PrivilegeName> siteStandard) {
        this.siteStandard = siteStandard;
        return this;
    }

    /**
     * Returns this, so several items can be chained. For example,
     * addSiteStandardItem(a).addSiteStandardItem(b) on an empty list leaves [a, b].
     */
    public RoleData addSiteStandardItem(PrivilegeName siteStandardItem) {
        if (this.siteStandard == null) {
            this.siteStandard = new ArrayList<PrivilegeName>();
        }
        this.siteStandard.add(siteStandardItem);
        return this;
    }

    /**
     * Get siteStandard
     * 
     * @return siteStandard
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("SiteStandard")
    public List<PrivilegeName> getSiteStandard() {
        return siteStandard;
    }

    @JsonProperty("SiteStandard")
    public void setSiteStandard(List<PrivilegeName> siteStandard) {
        this.siteStandard = siteStandard;
    }

    public RoleData secrets(List<PrivilegeName> secrets) {
        this.secrets = secrets;
        return this;
    }

    /**
     * The lazy creation matters after deserialization if input set Secrets to null, since the list
     * properties carry no Nulls.FAIL rule.
     */
    public RoleData addSecretsItem(PrivilegeName secretsItem) {
        if (this.secrets == null) {
            this.secrets = new ArrayList<PrivilegeName>();
        }
        this.secrets.add(secretsItem);
        return this;
    }

    /**
     * Get secrets
     * 
     * @return secrets
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Secrets")
    public List<PrivilegeName> getSecrets() {
        return secrets;
    }

    @JsonProperty("Secrets")
    public void setSecrets(List<PrivilegeName> secrets) {
        this.secrets = secrets;
    }

    public RoleData siteCustomization(List<PrivilegeName> siteCustomization) {
        this.siteCustomization = siteCustomization;
        return this;
    }

    public RoleData addSiteCustomizationItem(PrivilegeName siteCustomizationItem) {
        if (this.siteCustomization == null) {
            this.siteCustomization = new ArrayList<PrivilegeName>();
        }
        this.siteCustomization.add(siteCustomizationItem);
        return this;
    }

    /**
     * Get siteCustomization
     * 
     * @return siteCustomization
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("SiteCustomization")
    public List<PrivilegeName> getSiteCustomization() {
        return siteCustomization;
    }

    @JsonProperty("SiteCustomization")
    public void setSiteCustomization(List<PrivilegeName> siteCustomization) {
        this.siteCustomization = siteCustomization;
    }

    public RoleData services(List<ServiceAuth> services) {
        this.services = services;
        return this;
    }

    /**
     * ServiceAuth entries are appended without any merging or duplicate check.
     */
    public RoleData addServicesItem(ServiceAuth servicesItem) {
        if (this.services == null) {
            this.services = new ArrayList<ServiceAuth>();
        }
        this.services.add(servicesItem);
        return this;
    }

    /**
     * Get services
     * 
     * @return services
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Services")
    public List<ServiceAuth> getServices() {
        return services;
    }

    @JsonProperty("Services")
    public void setServices(List<ServiceAuth> services) {
        this.services = services;
    }

    public RoleData events(List<PrivilegeNameControlm> events) {
        this.events = events;
        return this;
    }

    /**
     * Appends an event entry and, like the other add methods, never replaces an existing list. It
     * only creates one when the field is null.
     */
    public RoleData addEventsItem(PrivilegeNameControlm eventsItem) {
        if (this.events == null) {
            this.events = new ArrayList<PrivilegeNameControlm>();
        }
        this.events.add(eventsItem);
        return this;
    }

    /**
     * Get events
     * 
     * @return events
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Events")
    public List<PrivilegeNameControlm> getEvents() {
        return events;
    }

    @JsonProperty("Events")
    public void setEvents(List<PrivilegeNameControlm> events) {
        this.events = events;
    }

    public RoleData mutexes(List<PrivilegeNameControlm> mutexes) {
        this.mutexes = mutexes;
        return this;
    }

    /**
     * Follows the same pattern as addEventsItem, applied to the mutexes list.
     */
    public RoleData addMutexesItem(PrivilegeNameControlm mutexesItem) {
        if (this.mutexes == null) {
            this.mutexes = new ArrayList<PrivilegeNameControlm>();
        }
        this.mutexes.add(mutexesItem);
        return this;
    }

    /**
     * Get mutexes
     * 
     * @return mutexes
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Mutexes")
    public List<PrivilegeNameControlm> getMutexes() {
        return mutexes;
    }

    @JsonProperty("Mutexes")
    public void setMutexes(List<PrivilegeNameControlm> mutexes) {
        this.mutexes = mutexes;
    }

    public RoleData locks(List<PrivilegeNameControlm> locks) {
        this.locks = locks;
        return this;
    }

    /**
     * Lazy creation makes a null locks field behave like an empty one for appending, but not for
     * equals: a role whose locks is null differs from one whose locks is an empty list.
     */
    public RoleData addLocksItem(PrivilegeNameControlm locksItem) {
        if (this.locks == null) {
            this.locks = new ArrayList<PrivilegeNameControlm>();
        }
        this.locks.add(locksItem);
        return this;
    }

    /**
     * Get locks
     * 
     * @return locks
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Locks")
    public List<PrivilegeNameControlm> getLocks() {
        return locks;
    }

    @JsonProperty("Locks")
    public void setLocks(List<PrivilegeNameControlm> locks) {
        this.locks = locks;
    }

    public RoleData semaphores(List<PrivilegeNameControlm> semaphores) {
        this.semaphores = semaphores;
        return this;
    }

    /**
     * Appends to semaphores and creates the list if it is missing.
     */
    public RoleData addSemaphoresItem(PrivilegeNameControlm semaphoresItem) {
        if (this.semaphores == null) {
            this.semaphores = new ArrayList<PrivilegeNameControlm>();
        }
        this.semaphores.add(semaphoresItem);
        return this;
    }

    /**
     * Get semaphores
     * 
     * @return semaphores
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Semaphores")
    public List<PrivilegeNameControlm> getSemaphores() {
        return semaphores;
    }

    @JsonProperty("Semaphores")
    public void setSemaphores(List<PrivilegeNameControlm> semaphores) {
        this.semaphores = semaphores;
    }

    public RoleData pools(List<PrivilegeNameControlm> pools) {
        this.pools = pools;
        return this;
    }

    public RoleData addPoolsItem(PrivilegeNameControlm poolsItem) {
        if (this.pools == null) {
            this.pools = new ArrayList<PrivilegeNameControlm>();
        }
        this.pools.add(poolsItem);
        return this;
    }

    /**
     * Get pools
     * 
     * @return pools
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Pools")
    public List<PrivilegeNameControlm> getPools() {
        return pools;
    }

    @JsonProperty("Pools")
    public void setPools(List<PrivilegeNameControlm> pools) {
        this.pools = pools;
    }

    public RoleData variables(List<PrivilegeNameControlm> variables) {
        this.variables = variables;
        return this;
    }

    /**
     * Appends to variables. Entries are kept in the order they are added.
     */
    public RoleData addVariablesItem(PrivilegeNameControlm variablesItem) {
        if (this.variables == null) {
            this.variables = new ArrayList<PrivilegeNameControlm>();
        }
        this.variables.add(variablesItem);
        return this;
    }

    /**
     * Get variables
     * 
     * @return variables
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("Variables")
    public List<PrivilegeNameControlm> getVariables() {
        return variables;
    }

    @JsonProperty("Variables")
    public void setVariables(List<PrivilegeNameControlm> variables) {
        this.variables = variables;
    }

    public RoleData globalEvents(List<PrivilegeName> globalEvents) {
        this.globalEvents = globalEvents;
        return this;
    }

    /**
     * Appends a PrivilegeName to globalEvents, creating the list if a setter left it null.
     */
    public RoleData addGlobalEventsItem(PrivilegeName globalEventsItem) {
        if (this.globalEvents == null) {
            this.globalEvents = new ArrayList<PrivilegeName>();
        }
        this.globalEvents.add(globalEventsItem);
        return this;
    }

    /**
     * Get globalEvents
     * 
     * @return globalEvents
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("GlobalEvents")
    public List<PrivilegeName> getGlobalEvents() {
        return globalEvents;
    }

    @JsonProperty("GlobalEvents")
    public void setGlobalEvents(List<PrivilegeName> globalEvents) {
        this.globalEvents = globalEvents;
    }

    /**
     * Like every list setter here, this one keeps the given reference. Two roles built from the
     * same list object share it, so changes made through one show in the other.
     */
    public RoleData agentManagement(List<AgentMngAuth> agentManagement) {
        this.agentManagement = agentManagement;
        return this;
    }

    public RoleData addAgentManagementItem(AgentMngAuth agentManagementItem) {
        if (this.agentManagement == null) {
            this.agentManagement = new ArrayList<AgentMngAuth>();
        }
        this.agentManagement.add(agentManagementItem);
        return this;
    }

    /**
     * Get agentManagement
     * 
     * @return agentManagement
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("AgentManagement")
    public List<AgentMngAuth> getAgentManagement() {
        return agentManagement;
    }

    @JsonProperty("AgentManagement")
    public void setAgentManagement(List<AgentMngAuth> agentManagement) {
        this.agentManagement = agentManagement;
    }

    /**
     * Replaces the plugin management list with the caller's list, or with null.
     */
    public RoleData pluginManagement(List<PluginMngAuth> pluginManagement) {
        this.pluginManagement = pluginManagement;
        return this;
    }

    public RoleData addPluginManagementItem(PluginMngAuth pluginManagementItem) {
        if (this.pluginManagement == null) {
            this.pluginManagement = new ArrayList<PluginMngAuth>();
        }
        this.pluginManagement.add(pluginManagementItem);
        return this;
    }

    /**
     * Get pluginManagement
     * 
     * @return pluginManagement
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("PluginManagement")
    public List<PluginMngAuth> getPluginManagement() {
        return pluginManagement;
    }

    @JsonProperty("PluginManagement")
    public void setPluginManagement(List<PluginMngAuth> pluginManagement) {
        this.pluginManagement = pluginManagement;
    }

    /**
     * Replaces the connection profile list; the argument is stored as given.
     */
    public RoleData connectionProfileManagement(List<CPMngAuth> connectionProfileManagement) {
        this.connectionProfileManagement = connectionProfileManagement;
        return this;
    }

    public RoleData addConnectionProfileManagementItem(CPMngAuth connectionProfileManagementItem) {
        if (this.connectionProfileManagement == null) {
            this.connectionProfileManagement = new ArrayList<CPMngAuth>();
        }
        this.connectionProfileManagement.add(connectionProfileManagementItem);
        return this;
    }

    /**
     * Get connectionProfileManagement
     * 
     * @return connectionProfileManagement
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("ConnectionProfileManagement")
    public List<CPMngAuth> getConnectionProfileManagement() {
        return connectionProfileManagement;
    }

    @JsonProperty("ConnectionProfileManagement")
    public void setConnectionProfileManagement(List<CPMngAuth> connectionProfileManagement) {
        this.connectionProfileManagement = connectionProfileManagement;
    }

    /**
     * Takes PrivilegeControlm elements, the same type as managedFileTransferEnterprise, so a list
     * of that type can be passed to either method.
     */
    public RoleData runasDefinitionManagement(List<PrivilegeControlm> runasDefinitionManagement) {
        this.runasDefinitionManagement = runasDefinitionManagement;
        return this;
    }

    /**
     * Appends to runasDefinitionManagement, creating the list if it is null.
     */
    public RoleData addRunasDefinitionManagementItem(PrivilegeControlm runasDefinitionManagementItem) {
        if (this.runasDefinitionManagement == null) {
            this.runasDefinitionManagement = new ArrayList<PrivilegeControlm>();
        }
        this.runasDefinitionManagement.add(runasDefinitionManagementItem);
        return this;
    }

    /**
     * Get runasDefinitionManagement
     * 
     * @return runasDefinitionManagement
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("RunasDefinitionManagement")
    public List<PrivilegeControlm> getRunasDefinitionManagement() {
        return runasDefinitionManagement;
    }

    @JsonProperty("RunasDefinitionManagement")
    public void setRunasDefinitionManagement(List<PrivilegeControlm> runasDefinitionManagement) {
        this.runasDefinitionManagement = runasDefinitionManagement;
    }

    /**
     * Behaves like the other list setters, including storing a null argument as given.
     */
    public RoleData managedFileTransferEnterprise(List<PrivilegeControlm> managedFileTransferEnterprise) {
        this.managedFileTransferEnterprise = managedFileTransferEnterprise;
        return this;
    }

    /**
     * Appends to managedFileTransferEnterprise using the same lazy creation as the other add
     * methods.
     */
    public RoleData addManagedFileTransferEnterpriseItem(PrivilegeControlm managedFileTransferEnterpriseItem) {
        if (this.managedFileTransferEnterprise == null) {
            this.managedFileTransferEnterprise = new ArrayList<PrivilegeControlm>();
        }
        this.managedFileTransferEnterprise.add(managedFileTransferEnterpriseItem);
        return this;
    }

    /**
     * Supported from version 9.0.22.000
     * 
     * @return managedFileTransferEnterprise
     **/
    @ApiModelProperty("Supported from version 9.0.22.000")

    @Valid
    @JsonProperty("ManagedFileTransferEnterprise")
    public List<PrivilegeControlm> getManagedFileTransferEnterprise() {
        return managedFileTransferEnterprise;
    }

    @JsonProperty("ManagedFileTransferEnterprise")
    public void setManagedFileTransferEnterprise(List<PrivilegeControlm> managedFileTransferEnterprise) {
        this.managedFileTransferEnterprise = managedFileTransferEnterprise;
    }

    public RoleData fifoQueues(List<PrivilegeNameControlm> fifoQueues) {
        this.fifoQueues = fifoQueues;
        return this;
    }

    /**
     * This is the last of the add methods and uses the same lazy list creation as the others.
     */
    public RoleData addFifoQueuesItem(PrivilegeNameControlm fifoQueuesItem) {
        if (this.fifoQueues == null) {
            this.fifoQueues = new ArrayList<PrivilegeNameControlm>();
        }
        this.fifoQueues.add(fifoQueuesItem);
        return this;
    }

    /**
     * Get fifoQueues
     * 
     * @return fifoQueues
     **/
    @ApiModelProperty("")

    @Valid
    @JsonProperty("FifoQueues")
    public List<PrivilegeNameControlm> getFifoQueues() {
        return fifoQueues;
    }

    /**
     * Jackson binds FifoQueues input through this setter, and the incoming list is stored without
     * copying.
     */
    @JsonProperty("FifoQueues")
    public void setFifoQueues(List<PrivilegeNameControlm> fifoQueues) {
        this.fifoQueues = fifoQueues;
    }

    /**
     * Compares all 28 fields with Objects.equals. That call treats two nulls as equal and compares
     * lists element by element, in order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The identity check avoids comparing every field when an object is compared with itself.
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // RoleData, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoleData roleData = (RoleData) o;
        // The && chain stops at the first differing field. For example, two roles that differ only
        // in description return false after two comparisons.
        return Objects.equals(this.name, roleData.name) &&
                Objects.equals(this.description, roleData.description) &&
                Objects.equals(this.organizationGroups, roleData.organizationGroups) &&
                Objects.equals(this.organizationUsers, roleData.organizationUsers) &&
                Objects.equals(this.allowedJobs, roleData.allowedJobs) &&
                Objects.equals(this.allowedJobActions, roleData.allowedJobActions) &&
                Objects.equals(this.privileges, roleData.privileges) &&
                Objects.equals(this.folders, roleData.folders) &&
                Objects.equals(this.calendars, roleData.calendars) &&
                Objects.equals(this.runasUsers, roleData.runasUsers) &&
                Objects.equals(this.workloadPolicies, roleData.workloadPolicies) &&
                Objects.equals(this.siteStandard, roleData.siteStandard) &&
                Objects.equals(this.secrets, roleData.secrets) &&
                Objects.equals(this.siteCustomization, roleData.siteCustomization) &&
                Objects.equals(this.services, roleData.services) &&
                Objects.equals(this.events, roleData.events) &&
                Objects.equals(this.mutexes, roleData.mutexes) &&
                Objects.equals(this.locks, roleData.locks) &&
                Objects.equals(this.semaphores, roleData.semaphores) &&
                Objects.equals(this.pools, roleData.pools) &&
                Objects.equals(this.variables, roleData.variables) &&
                Objects.equals(this.globalEvents, roleData.globalEvents) &&
                Objects.equals(this.agentManagement, roleData.agentManagement) &&
                Objects.equals(this.pluginManagement, roleData.pluginManagement) &&
                Objects.equals(this.connectionProfileManagement, roleData.connectionProfileManagement) &&
                Objects.equals(this.runasDefinitionManagement, roleData.runasDefinitionManagement) &&
                Objects.equals(this.managedFileTransferEnterprise, roleData.managedFileTransferEnterprise) &&
                Objects.equals(this.fifoQueues, roleData.fifoQueues);
    }

    /**
     * Hashes the same 28 fields that equals compares, so equal roles give equal hashes. Because
     * the fields are mutable, changing a role after using it as a HashMap key or HashSet member
     * leaves it filed under its old hash, and lookups can miss it.
     */
    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so roles whose object properties were never set still
        // hash without error.
        return Objects.hash(name, description, organizationGroups, organizationUsers, allowedJobs, allowedJobActions,
                privileges,
                folders, calendars, runasUsers, workloadPolicies, siteStandard, secrets, siteCustomization, services,
                events, mutexes, locks, semaphores, pools, variables, globalEvents, agentManagement, pluginManagement,
                connectionProfileManagement, runasDefinitionManagement, managedFileTransferEnterprise, fifoQueues);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "field: value" line per field, in the same order as
        // equals.
        StringBuilder sb = new StringBuilder();
        // The opening line names the class. The closing brace added at the end pairs with it, so
        // nested dumps nest cleanly.
        sb.append("class RoleData {\n");

        // Each value goes through toIndentedString so that nested objects printing several lines
        // stay indented under their field name.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    organizationGroups: ").append(toIndentedString(organizationGroups)).append("\n");
        sb.append("    organizationUsers: ").append(toIndentedString(organizationUsers)).append("\n");
        sb.append("    allowedJobs: ").append(toIndentedString(allowedJobs)).append("\n");
        sb.append("    allowedJobActions: ").append(toIndentedString(allowedJobActions)).append("\n");
        sb.append("    privileges: ").append(toIndentedString(privileges)).append("\n");
        sb.append("    folders: ").append(toIndentedString(folders)).append("\n");
        sb.append("    calendars: ").append(toIndentedString(calendars)).append("\n");
        sb.append("    runasUsers: ").append(toIndentedString(runasUsers)).append("\n");
        sb.append("    workloadPolicies: ").append(toIndentedString(workloadPolicies)).append("\n");
        sb.append("    siteStandard: ").append(toIndentedString(siteStandard)).append("\n");
        sb.append("    secrets: ").append(toIndentedString(secrets)).append("\n");
        sb.append("    siteCustomization: ").append(toIndentedString(siteCustomization)).append("\n");
        sb.append("    services: ").append(toIndentedString(services)).append("\n");
        sb.append("    events: ").append(toIndentedString(events)).append("\n");
        sb.append("    mutexes: ").append(toIndentedString(mutexes)).append("\n");
        sb.append("    locks: ").append(toIndentedString(locks)).append("\n");
        sb.append("    semaphores: ").append(toIndentedString(semaphores)).append("\n");
        sb.append("    pools: ").append(toIndentedString(pools)).append("\n");
        sb.append("    variables: ").append(toIndentedString(variables)).append("\n");
        sb.append("    globalEvents: ").append(toIndentedString(globalEvents)).append("\n");
        sb.append("    agentManagement: ").append(toIndentedString(agentManagement)).append("\n");
        sb.append("    pluginManagement: ").append(toIndentedString(pluginManagement)).append("\n");
        // The call is split over two lines only because of its length; the output format matches
        // the other fields.
        sb.append("    connectionProfileManagement: ").append(toIndentedString(connectionProfileManagement))
                .append("\n");
        sb.append("    runasDefinitionManagement: ").append(toIndentedString(runasDefinitionManagement)).append("\n");
        sb.append("    managedFileTransferEnterprise: ").append(toIndentedString(managedFileTransferEnterprise))
                .append("\n");
        sb.append("    fifoQueues: ").append(toIndentedString(fifoQueues)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as the text null rather than throwing, since calling o.toString() on
        // null would fail.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline in the value's text and leaves the first line
        // alone. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }",
        // which lines up inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }
}
