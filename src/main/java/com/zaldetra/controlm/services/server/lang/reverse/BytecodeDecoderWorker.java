/*
 * Turns one bytecode object, a property map with nested sub-objects, into a tree of typed code
 * objects that is later written out as JSON. decode() first resolves the most specific type
 * descriptor and creates the root code object. It then runs specific decoders, prepares the
 * folder-level job, sub-folder and resource bookkeeping, and decodes every sub-object recursively
 * through the object decoder. Next it consumes the remaining properties through field descriptors,
 * calculated fields, transformers and defaults, and finally regroups sub-objects under their
 * parent folders and builds Jobs and SubFolders arrays. The instance keeps per-object state in
 * fields shared by these steps, so init must come first and the step order in decode matters.
 */
package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.helpers.ConnectionProfilesHelper;
import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.CondInfo;
import com.zaldetra.controlm.services.server.lang.descriptor.AbstractFieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.AbstractJobsTypeByApplType;
import com.zaldetra.controlm.services.server.lang.descriptor.ArrayDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.FieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.FieldDescriptorMapping;
import com.zaldetra.controlm.services.server.lang.descriptor.RequiredVersionPolicy;
import com.zaldetra.controlm.services.server.lang.descriptor.SubType;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptorDefault;
import com.zaldetra.controlm.services.server.lang.descriptor.TypesDictionary;
import com.zaldetra.controlm.services.server.lang.field.CustomFieldIdentifier;
import com.zaldetra.controlm.services.server.lang.field.Transformer;
import com.zaldetra.controlm.services.server.lang.reverse.code.CodeObjectFactory;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmJsonNonTypeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmJsonTypeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;
import com.zaldetra.controlm.services.server.lang.reverse.decoders.AILoadTextFileFieldDecoder;
import com.zaldetra.controlm.services.server.lang.reverse.decoders.SpecificDecoder;
import com.zaldetra.controlm.services.server.lang.reverse.flow.EventsHelper;
import com.zaldetra.controlm.services.server.lang.reverse.flow.JobConditions;
import com.zaldetra.controlm.services.server.lang.type.CustomTypeIdentifier;
import com.zaldetra.controlm.studio.infrastructure.jobModel.TaskTypes;
import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.vault.descriptor.parameters.ProviderInterface;
import com.zaldetra.vault.secretlocator.SecretHolder;
import com.zaldetra.vault.secretlocator.SecretLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope gives every injection a new worker, which matters because the fields below hold
 * the state of a single decoded object between init and decode.
 */
@Service
@Scope("prototype")
public class BytecodeDecoderWorker {
    
    static final Logger log = LoggerFactory.getLogger(BytecodeDecoderWorker.class.getName());

    /**
     * Type keywords of job containers; handleJobsInFolder and handleRecoursesInFolder do nothing
     * for any other type.
     */
    private static final List<String> jobsContainers = Arrays.asList("BaseFolder", "BaseFolder:Smart");
    /**
     * Task types that describe containers rather than jobs; they are excluded when job names are
     * gathered per folder and when jobs are moved into a Jobs array.
     */
    private static final List<String> tasksTypeNonJobs = Arrays.asList("SMART Table", "SMART Folder", "Sub-Table", "Sub-Folder");
    /**
     * Used only when several derived types match a bytecode object: the first matching type, in
     * the order they were found, that appears in this list wins.
     */
    private static final List<String> preferredBasicTypes =  Arrays.asList("Job:Script", "Job:Command", "Job:Dummy", "Job:DetachedEmbeddedScript", "Job:EmbeddedScript");

    

    @Autowired
    private TypesDictionary dict;

    @Autowired
    private BytecodeObjectDecoderImpl decoder;
    @Autowired
    private ArraysBytecodeDecoder arraysDecoder;
    /**
     * Bound to the bytecode object in init; handlePropertyDecoding asks it which properties belong
     * to calculated fields so they are not decoded twice.
     */
    private CalculatedFieldsDecoder calculatedDecoder;
    private BytecodeObject bytecodeObj;
    /**
     * The code object being built; createCodeObjectAndPrepareHelpers creates it and every later
     * step adds to it, moves children out of it or reads its properties.
     */
    private CtmTypeCodeObject dobj;
    /**
     * Starts as the type given to init and is replaced by a more specific derived type when
     * findObjectFullType finds exactly one match or a default derived type.
     */
    private TypeDescriptor desc = null;
    private CtmTypeCodeObject parent = null;
    private List<BytecodeObject> subObjects;
    /**
     * Names of %% variables already consumed by specific decoders; handleSubObjects skips set_var
     * sub-objects whose name is listed here.
     */
    private Set<String> handledVariables;
    /**
     * True for array elements other than sub-folders and for condition types; passed to the
     * factory when the code object is created.
     */
    private boolean isAnonymous;
    private ArrayDescriptor arrDesc;
    private String ctm;
    /**
     * Sub-type consumption chains built from the type's ancestors; a property found in one of them
     * is decoded in the ancestor's context rather than in dobj.
     */
    private List<SubConsumptionChain> allPossibleChains = null;
    private EmDataProvider emDataProvider;
    private CodeObjectFactory codeObjectsFactory;
    private DecodeGeneralHelper helper;
    /**
     * Job names per parent_table path, filled by handleJobsInFolder; stays null when that step
     * does not run, and handleSubObjects then does no sub-folder bookkeeping.
     */
    private Map<String, Set<String>> parentFoldersJobNames = null;
    /**
     * Same job-name sets keyed by the folder code object that should get a Jobs array; the root
     * entry is added in handleJobsInFolder and sub-folder entries in handleSubObjects.
     */
    private Map<CtmTypeCodeObject, Set<String>> foldersObjectJobsNames = null;
    /**
     * Sub-folder names per parent_table path; only its keys are read, when a decoded sub-folder is
     * matched to its path.
     */
    private Map<String, Set<String>> parentFoldersSubFolderNames = null;
    /**
     * Code objects that should get a SubFolders array; handleObjectsHierarchy uses only the keys.
     */
    private Map<CtmTypeCodeObject, Set<String>> foldersObjectSubFolderNames = null;
    private boolean useArrayFormat = false;
    private String activeJobDecodingPlatform = null;
    @Autowired
    private CodeObjectHierarchyBuilder hierarchyBuilder;
    @Autowired
    private AbstractJobsTypeByApplType abstractJobsTypeByApplType;
    /**
     * When true, handleObjectsHierarchy never builds SubFolders arrays, even in full array format.
     */
    private boolean jobOrSubFolderAsRoot = false;
      
    /**
     * Must be called before decode. It stores the inputs and derives the anonymity flag; for
     * example, an element of any array except the sub-folder array is anonymous, and so is any
     * type whose keyword starts with Condition.
     */
    public void init(BytecodeObject obj2decode, TypeDescriptor desc, CtmTypeCodeObject parent, ArrayDescriptor arrDesc, CodeObjectFactory codeObjectsFactory, EmDataProvider emDataProvider, String ctm) {
        bytecodeObj = obj2decode;
        this.desc = desc;
        this.parent = parent;
        this.arrDesc = arrDesc;
        isAnonymous = (arrDesc != null && !"FolderJobBase:SubFolder".equals(arrDesc.getTargetTypeStr())) || desc.getKeyword().startsWith("Condition");
        this.codeObjectsFactory = codeObjectsFactory;
        this.ctm = ctm;
        this.emDataProvider = emDataProvider;
        // Both helpers are bound to this bytecode object; the general helper also gets the current
        // type, and createCodeObjectAndPrepareHelpers updates it if a derived type replaces desc.
        calculatedDecoder = new CalculatedFieldsDecoder(bytecodeObj);
        helper = new DecodeGeneralHelper(bytecodeObj, desc, parent);
    }
    
    /**
     * Sets the three extra flags first and then delegates; the shorter init leaves them alone, so
     * calling it directly keeps their defaults of false and null.
     */
    public void init(BytecodeObject obj2decode, TypeDescriptor desc, CtmTypeCodeObject parent, ArrayDescriptor arrDesc, CodeObjectFactory codeObjectsFactory, EmDataProvider emDataProvider, String ctm, boolean useArrayFormat, boolean jobOrSubFolderAsRoot, String activeJobDecodingPlatform) {
        this.jobOrSubFolderAsRoot = jobOrSubFolderAsRoot;
        this.useArrayFormat = useArrayFormat;
        this.activeJobDecodingPlatform = activeJobDecodingPlatform;
        init(obj2decode, desc, parent, arrDesc, codeObjectsFactory, emDataProvider, ctm);
    }

	/**
	 * Returns the decoded root code object. flowData is only passed on to handleSubObjects, where
	 * it allows an abstract Job sub-object to be resolved by its appl_type. Types with a construct
	 * skip all per-property and per-sub-object steps and go to ConstructorDecoder. A
	 * CodeInterpretException from any step is logged and rethrown as BytecodeDecodeException.
	 */
	public CtmTypeCodeObject decode(boolean flowData) throws BytecodeDecodeException {
        log.debug("starting to decode bytecode object \n {}", bytecodeObj.toString());
        try {
            // Must run first: it creates dobj and the helpers that every following step uses.
            createCodeObjectAndPrepareHelpers();
            // Calculated fields are built before ordinary properties so handlePropertyDecoding can
            // treat their source properties as already handled.
            hierarchyBuilder.buildCodeObjectsAndHandleCalculated(dobj);
            if (desc.getConstruct() == null) {
                // Runs before handleProperties and handleSubObjects because it deletes the
                // properties it consumed and records the variables it handled.
                handleSpecificDecoders();
                // Both folder steps must precede handleSubObjects: the job-name maps and the
                // arrayed-resources flag they set are read while sub-objects are decoded.
                handleJobsInFolder();
                handleRecoursesInFolder();
                handleSubObjects(flowData);
                handleProperties();
                // Runs last among these steps because it moves the code objects that
                // handleSubObjects and handleProperties attached to dobj.
                handleObjectsHierarchy();
            }
            else {
                ConstructorDecoder cDecoder = new ConstructorDecoder(desc, dobj, arrDesc);
                cDecoder.decodeObjectWithConstruct();
            }
            // Runs for both branches, so pending arrays are written even for constructed types.
            postProcess();
        }
        catch (CodeInterpretException e) {
            log.error("Exception while decoding bytecode object ", e);
            throw new BytecodeDecodeException(e);
        }
        return dobj;
    }

	 /**
	  * Regroups sub-objects under their real parents using their parent_table paths, then turns
	  * the recorded name sets into Jobs arrays and, in full array format, SubFolders arrays.
	  */
	 private void handleObjectsHierarchy() throws CodeInterpretException, BytecodeDecodeException {
        
        TreeMap<Integer,List<CtmCodeObject>> depthMap = new TreeMap<>();
        HashMap<CtmCodeObject,String> obj2Parent = new HashMap<>();
        log.trace("creating object to parents relations mapping");
        createDepthMapAndObjectTOParentRelations(depthMap, obj2Parent);
        // Reordering is only attempted when sub-objects sit at two or more path depths.
        if (depthMap.size()>1) {
            log.trace("Reordering object mapping");
            reorderObjectsHierarchy(depthMap, obj2Parent);
        }
        else {
            log.trace("Object {} does not need to reorder objects",dobj.getName());
        }
        
        // Each folder code object recorded in handleJobsInFolder or handleSubObjects gets a Jobs
        // array built from its name set.
        if (foldersObjectJobsNames!=null) {
            log.trace("Setting jobs in arrays");
            for (CtmTypeCodeObject folderObject:foldersObjectJobsNames.keySet()) {
                createJobsArray(foldersObjectJobsNames.get(folderObject), folderObject);
            }    
        }
        
        // SubFolders arrays need the global full-array flag, recorded containers, and a root that
        // is not itself a job or sub-folder.
        if (RunEnvironment.fullArrayFormat && foldersObjectSubFolderNames != null && !jobOrSubFolderAsRoot) {
            log.trace("Setting subFolders in arrays");
            Collection<CtmTypeCodeObject> subFolderContainers;
            // With several containers they are processed deepest path first, so inner containers
            // are handled before the containers that hold them.
            if (foldersObjectSubFolderNames.keySet().size() == 1) {
                subFolderContainers = foldersObjectSubFolderNames.keySet();
            } else {
                subFolderContainers = sortSubFoldersContainerByDepth(foldersObjectSubFolderNames.keySet());
            }
            for (CtmTypeCodeObject subFolderContainer:subFolderContainers) {
                createSubFoldersArray(subFolderContainer);
            }    
        }
        
    }

    /**
     * Returns the containers sorted by the number of slash-separated segments in parent_table,
     * largest first; for example "F/S/T" (3) comes before "F" (1). A container without
     * parent_table is placed after one that has it.
     */
    private List<CtmTypeCodeObject> sortSubFoldersContainerByDepth(Set<CtmTypeCodeObject> subFoldersContainers) {
        List<CtmTypeCodeObject> lstSubFoldersContainers = new ArrayList<>(subFoldersContainers);
        lstSubFoldersContainers.sort(new Comparator<CtmTypeCodeObject>() {
            
            @Override
            public int compare(CtmTypeCodeObject o1, CtmTypeCodeObject o2) {
                PropertyValue parentTable1 = o1.getBytecodeProperty("parent_table");
                PropertyValue parentTable2 = o2.getBytecodeProperty("parent_table");

                if (parentTable1 == null) {
                    return 1;
                }
                if (parentTable2 == null) {
                    return -1;
                }
                String[] arrPath1 = parentTable1.value.toString().split("/");
                String[] arrPath2 = parentTable2.value.toString().split("/");
                return Integer.compare(arrPath2.length, arrPath1.length);
            }
        });
        return lstSubFoldersContainers;
    }

    /**
     * Walks depth levels in ascending order. The root dobj is the only candidate parent for the
     * first level, and each later level searches the previous level's objects. An object whose
     * parent is found, and is not dobj, is removed from dobj and added to that parent. For
     * example, sub-folder S with parent_table "F" sits at depth 1, and job J with parent_table
     * "F/S" sits at depth 2, so J is found to belong to S and is moved under it.
     */
    private void reorderObjectsHierarchy(TreeMap<Integer,List<CtmCodeObject>> depthMap, HashMap<CtmCodeObject,String> obj2Parent) {
        List<CtmCodeObject> prevDepth = new ArrayList<>(1);
        prevDepth.add(dobj);
        if (depthMap.isEmpty()) {
            log.trace("no elements to reorder");
            return;
        }
        while (!depthMap.isEmpty()) {
            log.trace("reorder elements - parsing depth maplevel {}",depthMap.firstKey());
            // Removing each level as it is processed is what ends the loop.
            List<CtmCodeObject> objsToMap = depthMap.remove(depthMap.firstKey());
            CtmCodeObject parent = null;
            String currParentPath = null;
            for (CtmCodeObject objToMap :objsToMap) {
                String objToMapParentPath = obj2Parent.get(objToMap);
                log.trace("reorder object {} with parent {}", objToMap.getName(), objToMapParentPath);
                
                // The parent lookup is repeated only when the path changes from the previous
                // object, so a run of objects sharing one path reuses the same parent.
                if (currParentPath==null || !currParentPath.equals(objToMapParentPath)) {
                    parent = getNewParent(prevDepth, currParentPath, objToMapParentPath);
                    currParentPath = objToMapParentPath;
                }
                // Objects whose parent is dobj are left in place, and objects whose parent is not
                // found stay under dobj.
                if (parent!=null && dobj != parent) {
                    log.trace("setting {} as parent of {}.",parent.getName(), objToMap.getName());
                    dobj.removeSubObject(objToMap);
                    parent.addCodeObject(objToMap); 
                }   
            }
            // This level becomes the search list for the next one; binary search in
            // getCtmObjectByPath relies on it being sorted by the name comparator, as
            // createDepthMapAndObjectTOParentRelations keeps it.
            prevDepth = objsToMap;
        }
    }

    private CtmCodeObject getNewParent(List<CtmCodeObject> objectList, String currParentPath, String newParentPath) {
        if (currParentPath!= null) {
            log.trace("new parent for object. old parent =  {}, new parent = {} ",currParentPath, newParentPath);
        }
        else {
            log.trace("new parent for object. new parent = {} ",newParentPath);
        }
        CtmCodeObject parent = getCtmObjectByPath(objectList, newParentPath);
        if (parent!=null) {
            log.trace("new assigned parent is {} ",parent.getName());
        }
        else {
            log.trace("failed to find a matching parent in the previous depth map.");
        }
        return parent;
    }

    /**
     * Builds a probe object named after the last path segment, with the remaining segments as its
     * parent_table, and binary-searches the list with the name comparator. For example, "F/S"
     * becomes name "S" with parent_table "F". Returns null when no entry compares equal; the list
     * must already be sorted by that comparator.
     */
    private CtmCodeObject getCtmObjectByPath(List<CtmCodeObject> objectList, String pathToFind) {
        String[] path = pathToFind.split("/");
        CtmJsonTypeObject mockObj = new CtmJsonTypeObject(path[path.length -1],null,false);
        try {
            String parentString = StringUtils.join(path, "/",0,path.length-1);
            BytecodeProperties props = new BytecodeProperties();
            props.put("parent_table", new PropertyValue(parentString));
            mockObj.setBytecodeProps(props);
        }
        catch (Exception e) {
            
        }
        // A negative result from Collections.binarySearch means the probe is absent.
        int parentIdx = Collections.binarySearch(objectList, mockObj, getCodeObjectComparatorByName());
        CtmCodeObject objectToFind;
        if (parentIdx < 0) {
            log.trace("parent not found in list");
            objectToFind = null;
        }
        else {
            log.trace("parent found in list");
            objectToFind =  objectList.get(parentIdx);
        }
        return objectToFind; 
    }

    /**
     * Groups every sub-object that has a parent_table into lists keyed by the number of path
     * segments, and records each object's path. Each list stays sorted by insertion at the
     * binary-search point. When an equal entry already exists, a job is inserted after it so jobs
     * with the same name and path are all kept, while any other equal object is left out of the
     * list and so is never moved.
     */
    private void createDepthMapAndObjectTOParentRelations(TreeMap<Integer, List<CtmCodeObject>> depthMap, HashMap<CtmCodeObject, String> obj2Parent) {
        for (CtmCodeObject subObj: dobj.getAllCodeObjects()) {
            log.trace("Checking depth properties for object {}",subObj.getName());
            
            PropertyValue parentPath = subObj.getBytecodeProperty("parent_table");
            if (parentPath != null && parentPath.value != null) {
                String parentValue = parentPath.value.toString();
                log.trace("parent path for object {}",parentValue);
                String[] parentPathArr = parentValue.split("/"); 
                int depth = parentPathArr.length;
                List<CtmCodeObject> objs = depthMap.get(depth);
                if (objs == null) {
                    log.trace("created depth map for depth {}",depth);
                    objs = new ArrayList<>();
                    depthMap.put(depth, objs);
                }
                // The path is recorded before the duplicate check, so even an object left out of
                // the depth list has an entry here.
                obj2Parent.put(subObj, parentValue);
                PropertyValue taskType = subObj.getBytecodeProperty("task_type");
                // An object counts as a job only if it has a task_type and that type is not one of
                // the container types.
                boolean isJob = taskType != null && taskType.value != null && !tasksTypeNonJobs.contains(taskType.value);
                int idxToInsert = Collections.binarySearch(objs, subObj, getCodeObjectComparatorByName());
                if (idxToInsert < 0) {
                    // binarySearch returns -(insertion point) - 1 when the key is missing; for
                    // example, -3 means insert at index 2.
                    objs.add(-1*(idxToInsert + 1), subObj);
                }
                else {
                    if (isJob) {
                        objs.add(idxToInsert +1, subObj);
                    }
                    else {
                        log.trace("subobject {} already in map in depth {}",subObj.getName(),depth);
                    }
                }
            }
        }
    }

    /**
     * Orders by name, turning a backslash-colon sequence into a plain colon in the first object's
     * name only. Equal names are then ordered by parent_table when both objects have one, and
     * compare as equal when either lacks it. In the special case where both names equal their
     * shared parent path, a smart folder sorts after the other object. That branch casts both
     * objects to CtmJsonTypeObject.
     */
    private Comparator<CtmCodeObject> getCodeObjectComparatorByName() {
        return (codeObj1, codeObj2) -> {
            String originalName = codeObj1.getName();
            if (originalName.contains("\\:")) 
            { 
            }
            originalName = originalName.replace("\\:",":");
            int comp = (originalName).compareTo(codeObj2.getName()); 
            if (comp == 0) {
                // scenario where a smart folder contains a sub folder with the same name
                PropertyValue parentPath0 = codeObj1.getBytecodeProperty("parent_table");
                PropertyValue parentPath1 = codeObj2.getBytecodeProperty("parent_table");
                if (parentPath0 != null && parentPath1 != null) {
                    if (parentPath0.value.equals(parentPath1.value)) { // both objects have the same parent
                        if (codeObj1.getName().equals(parentPath0.value) && codeObj2.getName().equals(parentPath0.value)) { // both objects have the same as its parents
                            if (((CtmJsonTypeObject)codeObj1).getTypeDesc()!= null && "FolderJobBase:Smart".equals(((CtmJsonTypeObject)codeObj1).getTypeDesc().getKeyword())) { // object1 is a smart folder
                                if (((CtmJsonTypeObject)codeObj2).getTypeDesc() == null || !"FolderJobBase:Smart".equals(((CtmJsonTypeObject)codeObj2).getTypeDesc().getKeyword())) { // object2 is not a smart folder (sub folder for example)
                                    return 1;
                                }
                            }
                            if (((CtmJsonTypeObject)codeObj2).getTypeDesc()!= null && "FolderJobBase:Smart".equals(((CtmJsonTypeObject)codeObj2).getTypeDesc().getKeyword())) { // object2 is a smart folder
                                if (((CtmJsonTypeObject)codeObj1).getTypeDesc() == null || !"FolderJobBase:Smart".equals(((CtmJsonTypeObject)codeObj1).getTypeDesc().getKeyword())) { // object1 is not a smart folder
                                    return -1;
                                }
                            }
                        }
                    }
                    return parentPath0.value.toString().compareTo(parentPath1.value.toString());
                }
                else {
                    return 0;
                }
            }
            return comp;
            
        };
    }
    
    /**
     * Resolves the final type, creates dobj with the name the helper finds for that type, and
     * wires the array decoder and the hierarchy builder to it. desc changes only when
     * findObjectFullType returns non-null; null, which means several matches, keeps the known
     * type.
     */
    private void createCodeObjectAndPrepareHelpers() throws BytecodeDecodeException {
        TypeDescriptor newType = findObjectFullType(desc, bytecodeObj); 
        if (newType != null) {
            desc = newType;
            helper.setDesc(desc);
        }
        String name = helper.findObjectName();
        log.debug("desc.getFieldDescriptors(): " +
        desc.getFieldDescriptors());
        log.debug("desc: " + desc.toString());
        log.debug("bytecodeObj: " + bytecodeObj.toString());
        dobj = codeObjectsFactory.createTypeCodeObject(name,desc, isAnonymous);
        // Jobs that carry a LoadTextFile parameter get an extra specific decoder, which
        // handleSpecificDecoders later runs.
        if (isLoadTextFileJob(bytecodeObj == null ? null : bytecodeObj.getAllProperties())) {
            log.debug("Found job with Variable of type LoadTextFile");
            ((CtmJsonTypeObject)dobj).addSpecificDecoder(new AILoadTextFileFieldDecoder());
        };
        dobj.setParent(parent);
        log.trace("created a code object called {}",name);
        // The chains are built from dobj's ancestor types, so they are prepared only after
        // setParent links dobj to its parent.
        allPossibleChains= prepareSubTypeConsumptionChains();
        arraysDecoder.init(allPossibleChains, desc, dobj, codeObjectsFactory);
        dobj.setBytecodeProps(bytecodeObj.getAllProperties());
        subObjects = bytecodeObj.getSubObjects();
        // A new set per decode, so variables handled for a previously decoded object are not
        // carried over.
        handledVariables = new HashSet<>();
        hierarchyBuilder.init(calculatedDecoder, dobj, codeObjectsFactory, bytecodeObj, helper);
    }
    
    /**
     * True as soon as any property key is recognized as a LoadTextFile parameter; null properties
     * give false.
     */
    private boolean isLoadTextFileJob(BytecodeProperties allProperties) {
        if (allProperties == null) {
            log.debug("no properties");
            return false;
        }
        for (String key : allProperties.keySet()) {
            if (AILoadTextFileFieldDecoder.isLoadTextFileParam(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the arrays collected by the arrays decoder into the object, then, for IfCollection
     * types, gathers the If objects into an Ifs array.
     */
    private void postProcess() throws CodeInterpretException {
        log.trace("decode post process");
        arraysDecoder.putArraysToJson();
        if (desc.getKeyword().startsWith("IfCollection")){
            HandleIfCollectionObject(); //create array
        }
    }
    
    /**
     * Moves each direct child whose job_name or memname is in the folder's name set, and whose
     * task type is not a container type, into a Jobs array on the container. Its conditions are
     * rebuilt first and its name is stored as a Name property. The Jobs array is added even when
     * no child qualifies.
     */
    private void createJobsArray(Set<String> folderJobsNames, CtmTypeCodeObject jobsContainerCodeObject) throws CodeInterpretException, BytecodeDecodeException
    {
        Collection<CtmCodeObject> allCodeObjects = jobsContainerCodeObject.getAllCodeObjects();
        List<CtmCodeObject> jobsObjects = new LinkedList<>();
        for (CtmCodeObject codeObject : allCodeObjects)
        {
            String objectName = codeObject.getName();
            String taskType = codeObject.getBytecodeProperty("task_type")!= null? codeObject.getBytecodeProperty("task_type").toString():"";
            PropertyValue jobNameProperty = codeObject.getBytecodeProperty("job_name");
            PropertyValue memnameProperty = codeObject.getBytecodeProperty("memname");
            // Either name property may match because handleJobsInFolder gathers memname for MVS
            // folders and job_name for all other folders.
            boolean nameInFolderSet = (jobNameProperty != null && folderJobsNames.contains(jobNameProperty.toString())) || (memnameProperty != null && folderJobsNames.contains(memnameProperty.toString()));
            if (nameInFolderSet && !tasksTypeNonJobs.contains(taskType))
            {
                HandleEventsInArrayedJob(codeObject); //create conditions array on job
                jobsObjects.add(codeObject);
                jobsContainerCodeObject.removeSubObject(codeObject);
                codeObject.consumeProperty("Name", objectName); 
            }
        }
        jobsContainerCodeObject.addArrayToCode("Jobs", jobsObjects, null);
    }

    /**
     * Same as createJobsArray but selects children purely by a sub-folder task type; the recorded
     * sub-folder name set is not consulted here.
     */
    private void createSubFoldersArray(CtmTypeCodeObject subFoldersContainerCodeObject) throws CodeInterpretException, BytecodeDecodeException
    {
        Collection<CtmCodeObject> allCodeObjects = subFoldersContainerCodeObject.getAllCodeObjects();
        List<CtmCodeObject> subFoldersObjects = new LinkedList<>();
        for (CtmCodeObject codeObject : allCodeObjects)
        {
            String taskType = codeObject.getBytecodeProperty("task_type")!= null? codeObject.getBytecodeProperty("task_type").toString():"";
            String objectName = codeObject.getName();
            if (TaskTypes.isSubFolder(taskType)) {
                HandleEventsInArrayedJob(codeObject); //create conditions array on job
                subFoldersObjects.add(codeObject);
                subFoldersContainerCodeObject.removeSubObject(codeObject);
                codeObject.consumeProperty("Name", objectName); 
            }
        }
        subFoldersContainerCodeObject.addArrayToCode("SubFolders", subFoldersObjects, null);
    }
    
    /**
     * Extracts condition info from each child of the job. When at least one child is a condition,
     * all Condition sub-objects are deleted and rebuilt through EventsHelper from the collected
     * JobConditions; without any condition the job is left unchanged.
     */
    private void HandleEventsInArrayedJob(CtmCodeObject jobCodeObject) throws BytecodeDecodeException, CodeInterpretException
    {
        Collection<CtmCodeObject> allCodeObjects = jobCodeObject.getAllCodeObjects();
        JobConditions jobConditions = new JobConditions();
        boolean isConditionFound = false;
        for (CtmCodeObject codeObject : allCodeObjects)
        {
            CondInfo condInfo = EventsHelper.extractCondInfo(codeObject, false);
            if (condInfo != null)
            {
                isConditionFound = true;
                EventsHelper.handleJobEvent(condInfo, codeObject, jobConditions);
            }
        }
        
        if (isConditionFound)
        {
            jobCodeObject.deleteSubObjects("Condition");
            // handle events
            EventsHelper.handleEvents(jobConditions, jobCodeObject, dict, codeObjectsFactory);
            
        }
    }
    
    /**
     * Moves children whose name starts with "If:zOS" into an Ifs array in their original order,
     * adding an OR or AND marker after each one according to its and_or value, "O" or "A". For
     * example, If1 with "O" followed by If2 with no and_or gives [If1, OR, If2]. Other and_or
     * values add no marker, and other children stay in place.
     */
    private void HandleIfCollectionObject() throws CodeInterpretException
    {
        Collection<CtmCodeObject> allCodeObjects = dobj.getAllCodeObjects();
        List<CtmCodeObject> ifZosObjects = new LinkedList<>();
        for (CtmCodeObject codeObject : allCodeObjects)
        {
            String objectName = codeObject.getName();
            if (objectName.startsWith("If:zOS"))
            {
                ifZosObjects.add(codeObject);
                dobj.removeSubObject(codeObject);
                // check if needs to add an operator type object after the if object
                PropertyValue operation = codeObject.getBytecodeProperty("and_or");
                if ((operation != null) && (operation.value.equals("O")))
                {
                    ifZosObjects.add(new CtmJsonTypeObject("OR", null, true));
                }
                if ((operation != null) && (operation.value.equals("A")))
                {
                    ifZosObjects.add(new CtmJsonTypeObject("AND", null, true));
                }
            }
        }
        dobj.addArrayToCode("Ifs", ifZosObjects, null);
    }
    
    /**
     * Decodes each bytecode property left on dobj. A property that handlePropertyDecoding rejects
     * produces an "invalid property" warning, and the connection-profile variant of that warning
     * is used when the parent's type passes ConnectionProfilesHelper.isAICPType.
     */
    private void handleProperties() throws CodeInterpretException, BytecodeDecodeException
    {
        log.trace("handling regular properties");
        Set<String> ignoredProps = desc.getIgnoredBytecodeProperties();
        log.trace("Ignored bytecode properties for type " + desc.getKeyword() + ":" + (ignoredProps == null ? "None" : ignoredProps.toString()));
        for (Map.Entry<String, PropertyValue> ent : dobj.getBytecodeProperties().entrySet())
        {
            String name = ent.getKey();
            if (name.startsWith("%%"))
            {
                continue; // variables are handled with the sub objects
            }
            
            PropertyValue val = ent.getValue();
            log.trace("handling property {}:{}", name, val);            
            boolean supported = handlePropertyDecoding(name, val);
            if (!supported)
            {
                String unsupportedErrMsg = "an invalid property \"" + name + "\" = \"" + val.toString() + "\".";
                if (ConnectionProfilesHelper.isAICPType(getParentTypeDesc())) {
                	helper.handleUnsupportedConnectionProfileWarning(unsupportedErrMsg);
                } else {
                	helper.handleUnsupportedWarning(unsupportedErrMsg);
                }
            }
        }
    }

	 /**
	  * Null for a root object, which has no parent.
	  */
	 private TypeDescriptor getParentTypeDesc() {
		return parent == null ? null : parent.getTypeDesc();
	}

    /**
     * 
     * 
     * @param name Bytecode property name
     * @param val Bytecode  value
     * @return true if property was recognized, false otherwise
     * @throws CodeInterpretException
     * @throws BytecodeDecodeException
     */
    private boolean handlePropertyDecoding(String name, PropertyValue val) throws CodeInterpretException, BytecodeDecodeException
    {
        // Tries, in order, calculated fields, sub-type consumption chains, the object's own
        // decoding scope, and finally the checks that need no descriptor. The first that yields a
        // decoding context decides how the property is decoded.
        if (calculatedDecoder.isCalculatedFieldDescriptor(dobj, name))
        {
            log.trace("property {} has a calculated field descriptor (calculated fields were handled previously)", name);
            return true;
        }
        
        DecodingContext dc = null;
        if (allPossibleChains != null)
        {
            dc = findDecodingContextForSubTypeConsumption(allPossibleChains ,name, val);
        }
        if (dc == null)
        { // domain name with no subtype consumption seeker
            dc = dobj.findDecodedScope(name);
        }
        if (dc != null)
        { // decode using descriptors
            return handlePropertyDecodingWithDescriptors(name, val, dc);
        }
        else
        { // decode without descriptors
            return checkPropertyWithoutDC(name, val, dc);
        }
    }

	/**
	 * A field marked decode-unsupported produces a warning and returns false, so handleProperties
	 * adds its "invalid property" warning as well.
	 */
	private boolean handlePropertyDecodingWithDescriptors(String name, PropertyValue val, DecodingContext dc)
			throws BytecodeDecodeException, CodeInterpretException {
		if (dc.getFd().isDecodeUnsupported())
		{
		    helper.handleUnsupportedWarning("an unsupported property \"" + name + "\" = \"" + val.toString() + "\".");
		    return false;
		}
		else
		{
		    return handleFieldProperty(dc, name, val);
		}
	}

    /**
     * True if the descriptor of the object, or of any non-type sub-object reached recursively,
     * claims the name and value as part of an identifier. An object without a descriptor returns
     * false, and its children are not checked.
     */
    private boolean isPartOfAnIdentifier(CtmCodeObject codeObj, String name, String value) {
        if (codeObj.getDescriptor() == null) {
            return false;
        }
        if (codeObj.getDescriptor().isPartOfAnIdentifier(name, value)) {
            return true;
        }
        
        return codeObj.getNonTypeCodeObjects().stream().anyMatch(subCodeObj -> isPartOfAnIdentifier(subCodeObj, name, value));
    }

	/**
	 * Accepts a property that has no field descriptor if its value is empty, if it is the type's
	 * name property (compared ignoring case), if it is ignored, or if it is part of an identifier;
	 * otherwise the type's defaults decide.
	 */
	private boolean checkPropertyWithoutDC(String name, PropertyValue value, DecodingContext dc) throws BytecodeDecodeException
    {
        log.trace("Check if property is supported for decoding " + name + ":" + value);
        // definition not found in the dictionary
        if (value.isEmpty())
        {
            log.trace("value is empty - ignore property");
            return true;
        }
        if (name.equalsIgnoreCase(desc.getNamePb()))
        {
            log.trace("name property");
            return true;
        }
        if (desc.isIgnoredProperty(name))
        {
            log.trace("property should be ignored");
            return true;
        }
        
        if (value.isString() && isPartOfAnIdentifier(dobj, name, value.toString())) {
            log.trace("property is part of an identifier");
            return true;
        }
        
        return checkDefaultUnsupported(name, value);
    }

	/**
	 * True if bytecode value is a known default of the type, or, for DataAssurance connection profiles,
	 * matches the default of the field ({@link FieldDescriptor#getDefvalue()}); such values are omitted from JSON output.
	 */
	private boolean checkDefaultValue(String name, PropertyValue value, AbstractFieldDescriptor fd)
    {
        // First check: the value is one of the possible values listed for this property in the
        // type's defaults.
        TypeDescriptorDefault def = (TypeDescriptorDefault) desc.getDefaults().get(name);
        if (def != null && def.isPossible(value.toString()))
        {
            log.trace("value is a known default value");
            return true;
        }
        // Second check, only for DataAssurance connection profile types and plain
        // FieldDescriptors: the value equals the field's own default.
        if (isDataAssuranceConnectionProfileType() && fd instanceof FieldDescriptor) {
            FieldDescriptor fieldDesc = (FieldDescriptor) fd;
            String fieldDef = fieldDesc.getDefvalue();
            if (fieldDef != null && fieldValueMatchesFieldDescriptorDefault(fieldDesc, value, fieldDef)) {
                log.trace("value matches FieldDescriptor dictionary default for {}, omit from JSON output", fieldDesc.getKeyword());
                return true;
            }
        }
        return false;
    }

	private boolean isDataAssuranceConnectionProfileType() {
		return desc != null && desc.getKeyword() != null
                && desc.getKeyword().startsWith("ConnectionProfile:DataAssurance");
	}

	/**
	 * Boolean fields compare booleans after coercion, so a default of "true" matches "Y", "y",
	 * "true" or Boolean.TRUE, and a default of "false" also matches any unrecognized text. Other
	 * fields need an exact, case-sensitive string match, and a missing value never matches.
	 */
	private boolean fieldValueMatchesFieldDescriptorDefault(FieldDescriptor fd, PropertyValue value, String defVal) {
		if (fd.isBoolean() || fd.isBooleanStringType()) {
		    boolean boolDef = Boolean.parseBoolean(defVal.trim());
		    Boolean actual = toBooleanCoerced(value);
		    return actual != null && actual.booleanValue() == boolDef;
		}
		return value != null && value.value != null && defVal.equals(value.toString());
	}

    /**
     * Returns a Boolean value unchanged; otherwise it trims the text, maps "Y" and "N" ignoring
     * case, and maps "true" ignoring case to true and any other text to false. It returns null
     * only when there is no value.
     */
    private static Boolean toBooleanCoerced(PropertyValue value) {
        if (value == null || value.value == null) {
            return null;
        }
        Object v = value.value;
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        String s = v.toString().trim();
        if ("Y".equalsIgnoreCase(s)) {
            return Boolean.TRUE;
        }
        if ("N".equalsIgnoreCase(s)) {
            return Boolean.FALSE;
        }
        return Boolean.parseBoolean(s) ? Boolean.TRUE : Boolean.FALSE;
    }

	/**
	 * Returns false without a warning when the property has no defaults entry. An entry accepts
	 * the property if the value is a possible value, if the entry is manually interpreted, or if
	 * the name is a %% variable. Otherwise a warning is issued with the entry's own message, or
	 * with "Currently supported: " plus the possible values when that message is empty, and false
	 * is returned.
	 */
	private boolean checkDefaultUnsupported(String name, PropertyValue value) throws BytecodeDecodeException
    {
        TypeDescriptorDefault def = (TypeDescriptorDefault) desc.getDefaults().get(name);        
        if (def == null)
        {
            //name is not a default property
            return false;
        }
        log.trace("property found in Defaults section of the dictionary");
        if (def.isPossible(value.toString()))
        {
            log.trace("value is a known default value");
            return true;
        }
        if (def.isManuallyInterpreted())
        {
            log.trace("value is manually interpreted");
            return true;
        }
        if (name.startsWith("%%"))
        {            
            return true;
        }
        String currentlySupportedMsg = def.getMsgForObjectWithImpossibleValues();
        if (currentlySupportedMsg.isEmpty())
        {
            currentlySupportedMsg= "Currently supported: " + def.getPossibleValues();                
        }
        helper.handleUnsupportedWarning("an unsupported property \"" + name + "\" = \"" + value + "\". " + currentlySupportedMsg);
        return false;
    }
    
    /*
     * Creates the possible sub-type consumption chains from the chain of parent types of the decoded object.
     */
    private List<SubConsumptionChain> prepareSubTypeConsumptionChains()
    {
        // The parent type chain is collected from dobj, so this must run after dobj is created and
        // its parent is set.
        LinkedList<TypeDescriptor> parentsChain = ParentsChainCreator.createParentTypeChain(dobj);
        return generateSubTypeConsumptionChainsFromParentsChain(parentsChain);
    }

   /**
    * Public and static so callers outside a decode can build chains; the work is delegated to
    * CtmJsonTypeObject.
    */
   public static List<SubConsumptionChain> generateSubTypeConsumptionChainsFromParentsChain(LinkedList<TypeDescriptor> parentsChain) {
	   return CtmJsonTypeObject.generateSubTypeConsumptionChainsFromParentsChain(parentsChain);
	}

/**
 * Finds the first chain whose types include a field for the domain name. The decoding context then
 * targets the ancestor type object reached by climbing one type level per consumer in that chain,
 * and is flagged as sub-type consumption. Returns null when there is no match or the match is not
 * a field descriptor.
 */
private DecodingContext findDecodingContextForSubTypeConsumption(List<SubConsumptionChain> chains, String domainName, PropertyValue val) throws CodeInterpretException
   {
        log.trace("Look for chain consumption for the property");
        
        SubTypeConsumptionInfo consumptionInfo = SubTypeHelper.findChainMatch(chains , typeDesc -> typeDesc.findByDomainName(domainName) );
        
        if (consumptionInfo != null && consumptionInfo.getDesc() instanceof AbstractFieldDescriptor) {
            AbstractFieldDescriptor fd = (AbstractFieldDescriptor) consumptionInfo.getDesc();
            
            CtmTypeCodeObject currParent = findParent(dobj, consumptionInfo.getChain());
           	DecodingContext dc = new DecodingContext(fd, currParent);
            dc.setSubTypeConsumption();
            return dc;
        }
        
        return null;       
   }

    /**
     * Climbs from the given object one type object per consumer in the chain, skipping non-type
     * objects on the way; for example, a chain with two consumers returns the second type-object
     * ancestor. Enough type-object ancestors must exist, or getParent returns null and the walk
     * fails.
     */
    private CtmTypeCodeObject findParent(CtmCodeObject codeObj, SubConsumptionChain chain) {
        CtmCodeObject currParent = codeObj;
        for (int i = 1; i<=chain.getConsumersChain().size(); i++) {
            currParent = currParent.getParent();
            while(!currParent.isTypeObject()) {
                currParent = currParent.getParent();
            }

        }
        return (CtmTypeCodeObject)currParent;
        
    }

    /**
     * Decodes one property with its field descriptor and returns true except when the required
     * version policy or the caller rejects it. Default values are accepted but not written.
     * Encrypted values that form a valid secret locator become a Secret sub-object. Sub-type
     * consumption properties are handed to the target ancestor unchanged. A custom field
     * identifier may rewrite the value, and a transformer may convert it, before it is consumed.
     */
    private boolean handleFieldProperty(DecodingContext dc, String name, PropertyValue val) throws CodeInterpretException
    {
        AbstractFieldDescriptor fd = dc.getFd();
        log.trace("decode property using field descriptor {}",fd.getKeyword());
        PropertyValue value = val;
        // The default check runs first because it drives both the version gate and whether
        // anything is written.
        boolean isDefaultValue = checkDefaultValue(name, value, fd);
        log.trace("isDefaultValue: name={} value={} isDefaultValue={}", name, value, isDefaultValue);
        try {
            // skip fields not permitted by the required version policy unless the value is a default value
            if (!isDefaultValue && !RequiredVersionPolicy.permitsDecodedProperty(fd.getMinAapiVersion())) {
                log.debug("The property {} is not yet supported in the aapi production site and therefore will not be displayed in the json output", name);
                return false;
            }
            // Empty encrypted values skip this branch; an invalid locator also falls through, so
            // the value is decoded as ordinary text.
            if ((fd instanceof FieldDescriptor) && (((FieldDescriptor) fd).isEncrypted()) && (value != null) && (!value.isEmpty())) {
                log.trace("dc {} is a Encrypted field with domain name: {}", fd.getKeyword(), name);
                CtmCodeObject secretLocatorCodeObject = handleSecretLocator(fd.getKeyword(), value.toString());
                if(secretLocatorCodeObject != null) {
                    log.trace("dc {} is a Encrypted field and value is valid Vault Secret Locator, adding decoded object", name);
                    dc.getCodeObj().addCodeObject(secretLocatorCodeObject);
                    return true;
                }
            }
            // The raw property is copied onto the ancestor named by the context, to be decoded
            // there with that type's descriptors.
            if (dc.isSubTypeConsumption() && !isDefaultValue)
            {
                log.trace("dc is a SubTypeConsumption and value is not default");
                dc.getCodeObj().addBytecodeProperty(name, val);
                return true;
            }
            if (fd.getCustomFieldIdentifier() != null)
            {
                log.trace("fd is a CustomFieldIdentifier");
                CustomFieldIdentifier customFieldIdentifier = fd.getCustomFieldIdentifier();
                log.trace("selected CustomFieldIdentifier is {}",fd.getCustomFieldIdentifier());
                if ((fd instanceof FieldDescriptor))
                {
                    log.trace("before decoding value by CustomFieldIdentifier: {}",customFieldIdentifier.getClass().getName());
                    value=customFieldIdentifier.decode(dc.getCodeObj(), (FieldDescriptor)fd, val);
                    // Some identifiers change the value, so the default check is repeated against
                    // the decoded value when the identifier asks for it.
                    if (customFieldIdentifier.shouldReevaluateDefault() && (value != null)) {
                        isDefaultValue = checkDefaultValue(name, value, fd);
                        log.trace("(Re-evaluated) isDefaultValue: name={} value={} isDefaultValue={}", name, value, isDefaultValue);
                    }
                    log.trace("decoded value is {}",value);
                    if ((value != null) && !isDefaultValue)
                    {
                        log.trace("consumeProperty when value is not default");
                        dc.getCodeObj().consumeProperty(fd, value);
                        return true;
                    }
                }
                // A custom identifier always counts as handled, even when the value was null, was
                // default, or the descriptor was not a FieldDescriptor.
                return true;
            }
            else if (!isDefaultValue)
            {
                Transformer transformer = fd.getTransformer();
                if ((transformer != null) && (fd instanceof FieldDescriptor))
                {
                    // The transformer works on the raw value as text, with a null value passed as
                    // null.
                    String originalValue = (value != null ? String.valueOf(value.value) : null);
                    log.trace("Before decoding value {} by Transformer: {}", originalValue,transformer.getClass().getName());
                    String decodedValue = transformer.decode(originalValue, emDataProvider);
                    log.trace("Decoded value is {}",decodedValue);
                    boolean shouldBeIgnored = (desc != null) && (desc.isIgnoredProperty(fd.getKeyword()));
                    log.debug("Transformer process - {} is ignored property = {}", fd.getKeyword(), shouldBeIgnored);
                    // A null result, or a keyword the type ignores, drops the property while still
                    // reporting it as handled.
                    if ((decodedValue == null) || (shouldBeIgnored))
                    {
                        return true;
                    }
                    // The decoded text replaces the value but keeps the original value type.
                    value=new PropertyValue((value != null) ? value.type : null, decodedValue);
                }
                else
                {
                    log.trace("Skipping transformation: transformer is null or fd is not a FieldDescriptor");
                }

                if (value != null)
                {
                    log.trace("consumeProperty keyword={} value={}", fd.getKeyword(), value);
                    dc.getCodeObj().consumeProperty(fd, value);
                    return true;
                }
            }
            return true; // default value - will not be written            
        }catch(CodeInterpretException e) {
            log.error("Failed to handle field property: {}", e.getMessage());
            throw e;
        }
    }
    
    /**
     * Parses the value as secret-locator XML and returns null when parsing fails or the structure
     * is invalid, so the caller decodes the value normally. A valid locator becomes an object
     * named after the field keyword that holds one Secret object; its Type entry is consumed first
     * and every other key-value pair follows.
     */
    private CtmCodeObject handleSecretLocator(String name, String value) throws CodeInterpretException{
        log.trace("dc {} is a Encrypted field and checking Vault Secret Locator structure", name);
        SecretHolder secretHolder = new SecretHolder();
        SecretLocator secretLocator = SecretLocator.fromXml(value, secretHolder, ProviderInterface.API);
        if((secretLocator == null) || !secretLocator.isValidStructure()){
            log.trace("Vault Secret Locator has invalid structure: {}",secretHolder.getErrorMessage());
            return null;
        }else{
            CtmCodeObject secretLocatorObject = new CtmJsonNonTypeObject("Secret", null);
            secretLocatorObject.consumeProperty("Type", secretLocator.getLocatorKeyValues().get("Type"));
            for(Map.Entry<String, String> pr : secretLocator.getLocatorKeyValues().entrySet()) {
                if("Type".equals(pr.getKey())) {
                    continue;
                }
                secretLocatorObject.consumeProperty(pr.getKey(), pr.getValue());
            }
            CtmCodeObject handledObject = new CtmJsonNonTypeObject(name, null);
            handledObject.addCodeObject(secretLocatorObject);
            return handledObject;
        }
        
    }    
        
    /**
     * Runs only for job-container types, and only when the data provider allows duplicate job
     * names or array format is requested. It gathers job names per parent_table, using memname for
     * MVS folders and job_name otherwise, and notes any duplicate within one parent; sub-folder
     * names are gathered per parent as well. Any exception is rethrown as BytecodeDecodeException.
     */
    private void handleJobsInFolder() throws BytecodeDecodeException
    {
        if (jobsContainers.contains(desc.getKeyword()))
        {
            try {
            	boolean allowJobsArrayInFolder = emDataProvider.isDuplicateJobNamesAllowed();
                boolean checkCreateJobsNamesSets = allowJobsArrayInFolder || useArrayFormat;
                if (checkCreateJobsNamesSets)
                {
                    log.trace("Organizing all jobs names under folders and sub folders in folder {}",bytecodeObj.getProperty("name"));
                    Map<String,Boolean> duplicateNamesFolders = new HashMap<>();
                    Map<String,Set<String>> foldersJobsNames = new HashMap<>();
                    Map<String,Set<String>> foldersSubFolderNames = new HashMap<>();
                    boolean isNotZosFolder = !("MVS".equalsIgnoreCase(bytecodeObj.getProperty("platform")));
                    boolean duplicateFound = false;
                    for (BytecodeObject subObj : subObjects)
                    {
                        // Only "job" sub-objects whose task type is not a container type count as
                        // jobs.
                        if ("job".equalsIgnoreCase(subObj.getName()) && !tasksTypeNonJobs.contains(subObj.getProperty("task_type")))
                        {
                            String jobName = isNotZosFolder? subObj.getProperty("job_name") : subObj.getProperty("memname");
                            String parentFolder = subObj.getProperty("parent_table");
                            Set<String> jobsNames = foldersJobsNames.computeIfAbsent(parentFolder, k -> new HashSet<String>());
                            // A repeated name in the same parent marks a duplicate; for example,
                            // two jobs named J1 under "F/S" set duplicateFound.
                            if (jobsNames.contains(jobName))
                            {
                                duplicateNamesFolders.put(parentFolder, true);
                                log.debug("Duplicate name {} found in {}",jobName,parentFolder);
                                duplicateFound = true;
                            }
                            else
                            {
                                jobsNames.add(jobName);
                            }
                            
                        }
                        // Sub-folders are "job" sub-objects with a sub-folder task type; their
                        // job_name is recorded under their parent path.
                        if ("job".equalsIgnoreCase(subObj.getName()) && TaskTypes.isSubFolder(subObj.getProperty("task_type"))){
                            String parentFolder = subObj.getProperty("parent_table");
                            Set<String> subFolderNames = foldersSubFolderNames.computeIfAbsent(parentFolder, k -> new HashSet<String>());
                            subFolderNames.add(subObj.getProperty("job_name"));
                        }
                    }
                    if (!foldersJobsNames.isEmpty()) {
                        log.trace("prepare  folders and sub folders job names in folder {}",bytecodeObj.getProperty("name"));
                        parentFoldersJobNames = new HashMap<>();
                        for (String parentFolder:foldersJobsNames.keySet()) {
                            // Without array format, the sets are kept only if a duplicate was
                            // found somewhere, and then every parent's set is kept, not just the
                            // one holding the duplicate.
                            if (!useArrayFormat && !duplicateFound) {
                                continue;
                            }
                            else {
                                parentFoldersJobNames.put(parentFolder, foldersJobsNames.get(parentFolder));
                            }
                        }
                        String folderName = bytecodeObj.getProperty("name");
                        if (!parentFoldersJobNames.isEmpty()) {
                            // Created whenever any set was kept, even if the root has none, so
                            // handleSubObjects can add sub-folder entries later.
                            foldersObjectJobsNames = new HashMap<>();
                            if (parentFoldersJobNames.containsKey(folderName)) {
                                foldersObjectJobsNames.put(dobj,parentFoldersJobNames.get(folderName));
                            }
                        }
                    }
                    
                    if (useArrayFormat || duplicateFound) {
                        if (!foldersSubFolderNames.isEmpty()) {
                            parentFoldersSubFolderNames = new HashMap<>(foldersSubFolderNames);
                            foldersObjectSubFolderNames = new HashMap<>();
                            // Maps dobj to the root's direct sub-folder names, which is null when
                            // the root has none; only the key is used later.
                            foldersObjectSubFolderNames.put(dobj,parentFoldersSubFolderNames.get(bytecodeObj.getProperty("name")));
                        }
                    }
                }
            } catch (Exception e) {
            	log.error(String.format("Error while checking jobs names %s", e.getMessage()));
            throw new BytecodeDecodeException("error while checking jobs names",e.getCause());
            }
        }
    }
    
    /**
     * Decodes each sub-object in order. Supported types are resolved to their most specific
     * descriptor, and set_var variables are decoded as properties or numbered array entries. The
     * array descriptor the child belongs to is then chosen, and the child is decoded recursively
     * and attached to dobj directly or through the arrays decoder. Sub-folders are also recorded
     * in the folder name maps so they later receive their own Jobs and SubFolders arrays.
     */
    private void handleSubObjects(boolean flowData) throws BytecodeDecodeException, CodeInterpretException
    {
        log.trace("handling {} bytecode sub-objects", subObjects.size());
        for (BytecodeObject subObj : subObjects)
        {
                     
            log.trace("handling sub-object {}",subObj.getName());
            TypeDescriptor subtypeDesc = null;
            TypeDescriptor abstractSubTypeDesc = null;
            // Null means the sub-object is ignored or was already reported as unsupported.
            List<TypeDescriptor> subtypeDescs = checkSupportedSubObject(subObj);
            if (subtypeDescs == null)
            {
                continue; // not supported - already handled
            }
            try {
                // The loop variable shadows the desc field here. A candidate that resolves to a
                // different, derived type beats one that keeps its own type, with the last derived
                // type found winning; an abstract result is used only when nothing else resolves.
                // For example, with candidates Job and FolderJobBase:SubFolder, a Job that
                // resolves to Job:Command is chosen over a SubFolder that stays itself.
                for (TypeDescriptor desc : subtypeDescs) {
                    TypeDescriptor tDesc = findObjectFullType(desc, subObj);
                    if (tDesc == null) {
                        continue;
                    }
                    if (tDesc.isAbstracti()) {
                    	abstractSubTypeDesc = tDesc;
                    	continue;
                    }
                    if (tDesc != desc) {
                    	subtypeDesc = tDesc;
                    	continue;
                    }
                    if (subtypeDesc == null) {
                        // a derived type found for another descriptor is not overridden by a descriptor that kept its own type
                        subtypeDesc = tDesc;
                    }
                }
                if (subtypeDesc == null && abstractSubTypeDesc != null) {
                	subtypeDesc = abstractSubTypeDesc;
                }
                if (subtypeDesc == null) {
                	helper.handleUnsupportedWarning("an unsupported type.");
                }
            } catch (BytecodeDecodeException e) {
                log.error("error:{}",e.getMessage());
            }
           
            boolean isRBC = "tag".equals(subObj.getName()) && !"_tag".equals(subObj.getProperty("tag_name"));
            boolean isBF = "business_fields".equals(subObj.getName());
            boolean isResource = subObj.getName().endsWith("_resource"); 
            boolean isVar = "set_var".equals(subObj.getName());
            
            if (isVar)
            {
                String varname = subObj.getProperty("name");
                String varvalue = subObj.getProperty("value");
                log.trace("handling variable {} : {} ",varname,varvalue);
                if ("%%$BMCWAIORIGTYPE".equals(varname)) {
                    // This variable is used to mark the original type of object for the Json interpreter 
                    // It is not relevant to the user
                    log.trace("Skipping variable {}",varname);
                    continue;
                }
                               
                if (handledVariables.contains(varname))
                { // handled with calculated fields
                    log.trace("variable {} already handled",varname);
                    continue; 
                }
                boolean handled = handlePropertyDecoding(varname, new PropertyValue(varvalue));
                // An empty value continues on even when accepted, so numbered-variable handling
                // can still claim it.
                if (!varvalue.isEmpty() && handled) {
                    continue;
                }
                boolean isNumberedVar = arraysDecoder.handleNumberedVariable(subObj);
                if (isNumberedVar) {
                    continue;
                }
                // A variable that reaches this point is reported only when its field is
                // decode-unsupported and it has a value.
                DecodingContext dc = dobj.findDecodedScope(varname);
                if (dc!=null && dc.getFd().isDecodeUnsupported() && !varvalue.isEmpty())
                { 
                    helper.handleUnsupportedWarning("an unsupported variable " + subObj.getProperty("name") + ".");
                }
            }             
            if (subtypeDesc == null) {
                continue; // unsupported type - already reported
            }
            // Candidates come from this type's array descriptors for the sub-type; the overrides
            // below take them from the parent or grandparent type for objects that sit outside
            // this type's arrays.
            List<ArrayDescriptor> targetArrayDescs = desc.getArrayDescriptorsForTargetType(subtypeDesc);
        	if (isResource && "FolderJobBase:Smart".equals(desc.getKeyword())) {
        		targetArrayDescs = ((TypeDescriptor)parent.getDescriptor()).getArrayDescriptorsForTargetType(subtypeDesc);
        	}
        	
        	// bytecodeObj must be a PbBytecodeJobObject when it has resource sub-objects; without
        	// arrayed resources the candidates are cleared, so the resource is attached directly.
        	if (isResource && !((PbBytecodeJobObject)bytecodeObj).isArrayedResources()) {
				log.trace("Resource should not be in array remove it");
				targetArrayDescs.clear();
			}
            if (isRBC)
            { // RBC in folders are not in an array - they are directly under the folder
                targetArrayDescs = ((TypeDescriptor)parent.getDescriptor()).getArrayDescriptorsForTargetType("Tag:Global");
            }
            if (isBF)
            { // BF in folders are directly under the folder and not inside an array or under the folder job
                targetArrayDescs = ((TypeDescriptor)parent.getDescriptor()).getArrayDescriptorsForTargetType("BusinessField");
            }
            boolean isStandardsRule = "fieldRules".equals(subObj.getName()) || "internalRules".equals(subObj.getName()) || "businessParameters".equals(subObj.getName());
            if (isStandardsRule)
            { // Standards rules take their array descriptors from the parent type
            	targetArrayDescs = ((TypeDescriptor)parent.getDescriptor()).getArrayDescriptorsForTargetType(subtypeDesc.getKeyword());
            }
            
            boolean isStandardsPossibleValues = "values".equals(subObj.getName()) || "patterns".equals(subObj.getName());
            if (isStandardsPossibleValues)
            { // Standards possible values take their array descriptors from the parent's parent type
            	targetArrayDescs = ((TypeDescriptor)parent.findParentType().getDescriptor()).getArrayDescriptorsForTargetType(subtypeDesc.getKeyword());
            	// With exactly two candidates, the one consumed by this object's own type is kept;
            	// otherwise all remain and prefix matching picks one.
            	if (targetArrayDescs.size()==2) {
            		for (ArrayDescriptor desc:targetArrayDescs) {
            			if (desc.getConsumedBySubType().contains(dobj.getTypeDesc().getKeyword())) {
                            targetArrayDescs = Collections.singletonList(desc);
                            break;
                        }
            		}
            	}
            }
            
            ArrayDescriptor match = null;
            // No candidate leaves match null and the child is attached to dobj directly.
            if (targetArrayDescs.size() == 1)
            {
                match = targetArrayDescs.get(0);
            }
            if (targetArrayDescs.size() > 1)
            { // try to match according to the value prefix
                log.debug("Multiple matches for array descriptor. Perform matching by values properties...");
                match = getArrayDescriptorMatchByDomainObjectAndDesc(subObj, targetArrayDescs);                
            }

            // A sub-folder type resolved for an object whose task type is not a sub-folder falls
            // back to the plain Job candidate, if one is in the list.
            if ("FolderJobBase:SubFolder".equals(subtypeDesc.getKeyword())) {
        	    String taskType = subObj.getProperty("task_type");
        	    if (!TaskTypes.isSubFolder( taskType)) {
        	        for (TypeDescriptor typeDescriptor : subtypeDescs) {
        	            if ("Job".equals(typeDescriptor.getKeyword())) {
        	                subtypeDesc = typeDescriptor;
        	            }
                    }
        	    }
        	}
        	
            // An abstract type can only be replaced, in flow data, by the type mapped from a Job's
            // appl_type; otherwise decoding stops with an error message that names the job.
            if (subtypeDesc.isAbstracti()) {
                String applType = subObj.getProperty("appl_type");
                TypeDescriptor tempType = null;
                if (flowData && "Job".equals(subtypeDesc.getKeyword()) && StringUtils.isNotEmpty(applType)) {
                    tempType = abstractJobsTypeByApplType.getAbstractJobTypByApplType(applType);
                }
                if (tempType == null) {
                    log.error("Subtype {} is Abstract type and is not supported", subtypeDesc.getKeyword());
                    throw new BytecodeDecodeException(getAbstractTypeErrorMessage(subObj, subtypeDesc));
                }
                subtypeDesc = tempType;
            }
            
            // The new object's parent is this object's parent for isRBC tags, the grandparent type
            // for possible values, and dobj otherwise; the chosen array descriptor also decides
            // the child's anonymity in its own worker.
            CtmTypeCodeObject subdobj = decoder.decodeObject(subObj, subtypeDesc, isRBC?parent:(isStandardsPossibleValues?parent.findParentType():dobj), match, ctm,codeObjectsFactory,emDataProvider);
            
            // The path key is built the way handleJobsInFolder keys folders; for example,
            // parent_table "F" and job_name "S" give "F/S", so the decoded sub-folder inherits
            // that path's job and sub-folder sets.
            if (parentFoldersJobNames != null && TaskTypes.isSubFolder(subObj.getProperty("task_type"))) {
                String subFolderPath = subObj.getProperty("parent_table") + "/" + subObj.getProperty("job_name");
                if (parentFoldersJobNames.containsKey(subFolderPath)) {
                    foldersObjectJobsNames.put(subdobj, parentFoldersJobNames.get(subFolderPath));
                }
                if (parentFoldersSubFolderNames != null && parentFoldersSubFolderNames.containsKey(subFolderPath)) {
                    foldersObjectSubFolderNames.put(subdobj, parentFoldersSubFolderNames.get(subFolderPath));
                }
            }
            // Children without an array, or whose first candidate is the SubFolders array, become
            // direct children; SubFolders arrays are built later in handleObjectsHierarchy.
            if (targetArrayDescs.isEmpty() || "SubFolders".equals(targetArrayDescs.get(0).getKeyword())) {
                dobj.addCodeObject(subdobj);
            }
            else {
                // Excluded global tags drop one leading exclamation mark, so "!T1" becomes "T1".
                if (match.getTargetType().getKeyword().equals("Tag:Global") && match.getKeyword().equals("Excluded"))
                {
                    String name = subdobj.getName();
                    if (name.startsWith("!"))
                        name = name.substring("!".length());
                    subdobj.setName(name);
                }
                // Array entries get their name as an explicit Name property.
                if (isResource) {
                	log.trace("adding name to resource before adding it to array");
                	subdobj.consumeProperty("Name", subdobj.getName());
                }
                arraysDecoder.addObject(subdobj,match);
            }
           
        }
    }

    /**
     * Returns true at the first resource_ value repeated among the job's *_resource children; two
     * children without that property also count as a repeat, since the set keeps one null.
     */
    private boolean checkDuplicateRecourseName(BytecodeObject jobByteCodeObject) {
        Set<String> recourseNames = new HashSet<>();
        for (BytecodeObject childObject : jobByteCodeObject.getSubObjects()) {
            if (childObject.getName().endsWith("_resource")) {
                String recourseName = childObject.getProperty("resource_");
                if (recourseNames.contains(recourseName)) {
                    log.trace("found duplicate resource name {}",recourseName);
                    return true;
                }
                recourseNames.add(recourseName);
            }
        }
        return false;
    }

    /**
     * For job-container types where the data provider allows duplicate resource names, it decides
     * which jobs put their resources in arrays. In array format every job is marked as it is
     * visited. Otherwise jobs are scanned until one has a repeated resource name, and then every
     * job in the folder is marked; for example, one job with two resources named R makes all jobs
     * use resource arrays.
     */
    private void handleRecoursesInFolder() throws BytecodeDecodeException 
    {
        if (jobsContainers.contains(desc.getKeyword()))
        {
            try {
                boolean checkDuplicateRecourse =  emDataProvider.isDuplicateResourceNamesAllowed();
                boolean foundDuplicateRecourseName = false;
                List<PbBytecodeJobObject> lstJobByteCode = new ArrayList<>();
                    if (checkDuplicateRecourse) {
                        for (BytecodeObject subObj : subObjects) {
                            if (subObj instanceof PbBytecodeJobObject) {
                                if (checkDuplicateRecourse) {
                                    lstJobByteCode.add((PbBytecodeJobObject) subObj);
                                }
                                if (!useArrayFormat && !foundDuplicateRecourseName) {
                                    log.trace("check duplicate resource name in job");
                                    foundDuplicateRecourseName = checkDuplicateRecourseName(subObj);
                                }
                                if (useArrayFormat) {
                                    ((PbBytecodeJobObject) subObj).setArrayedResources(true);
                                }
                            }
                        }
                        if (foundDuplicateRecourseName) {
                            for (PbBytecodeJobObject jobObject : lstJobByteCode) {
                                jobObject.setArrayedResources(true);
                            }
                        }
                    }
            } catch (Exception e) {
                    log.error(String.format("Error while checking recourses names %s", e.getMessage()));
                throw new BytecodeDecodeException("error while recourses jobs names",e.getCause());
                }
        }
    }

	/**
	 * For Job types the message names the job and adds its appl_type when present; other types get
	 * a generic message naming the abstract type.
	 */
	private String getAbstractTypeErrorMessage(BytecodeObject subType, TypeDescriptor subTypeDesc) {
		if ("Job".equals(subTypeDesc.getKeyword())) {
			String additionalInfo = StringUtils.isNotEmpty(subType.getProperty("appl_type"))?" (of type:"+subType.getProperty("appl_type")+")":"";
			return "The job "+subType.getProperty("job_name")+additionalInfo + " is not supported.";
		}
		return String.format("Subtype %s is Abstract type and it is not supported.", subTypeDesc.getKeyword());
	}

	/**
	 * Picks the first candidate with a value prefix that the sub-object's name property starts
	 * with (a strong match). Failing that, it takes the last candidate without a prefix (a weak
	 * match), and it returns null when every candidate has a prefix that does not match. For
	 * example, with A using prefix "!" and B using none, a name "!x" picks A and a name "x" picks
	 * B.
	 */
	private ArrayDescriptor getArrayDescriptorMatchByDomainObjectAndDesc(BytecodeObject subObj, List<ArrayDescriptor> targetArrayDescs) throws CodeInterpretException {
		ArrayDescriptor match = null;
		for (ArrayDescriptor desc:targetArrayDescs)
		{
		    if (desc.getValuePrefix()!=null)
		    {
		        String pbProp = desc.getTargetType().getNamePb();
		        String propVal = subObj.getProperty(pbProp);
		        if (propVal!=null && propVal.startsWith(desc.getValuePrefix()))
		        {
		            log.trace("Matched (strong match)"+desc);
		            match = desc;
		            break;
		        }
		    }
		    else
		    {
		        log.trace("Matched (weak match)"+desc);
		        match = desc;
		    }
		}
		return match;
	}
    
    /**
     * Returns the supported dictionary types for the sub-object's name, or null. Null comes back
     * silently for ignored sub-objects, and after warnings when no type is declared or every
     * declared type is missing or decode-unsupported. A missing dictionary type is reported
     * through helper.handleError.
     */
    private List<TypeDescriptor> checkSupportedSubObject(BytecodeObject subObj) throws BytecodeDecodeException
    {
        List<TypeDescriptor> descLst = null;
        TypeDescriptor subDesc;
        log.trace("check if sub-object is supported for decoding");
        if (desc.isIgnoredBytecodeMessage(subObj.getName()))
        {
            log.trace("sub-object "+subObj.getName()+" appears in ignored list");
            return null; // no warning to the decoder
        }
        List<String> jsonTypes = desc.findSubTypesByDomainName(subObj.getName());
        if (jsonTypes == null || jsonTypes.isEmpty()){
            helper.handleUnsupportedWarning("an unsupported object "+subObj.getName()+".");
            return null;
        } else {
            for (String type: jsonTypes) {
                subDesc = dict.getTypeDescriptor(type);
                if (subDesc == null)
                {
                    helper.handleError("Internal error while creating object as Json. Type cannot be found in dictionary");
                }
                else
                {       
                    if (subDesc.isDecodeUnsupported())
                    {
                        helper.handleUnsupportedWarning("an unsupported "+ subDesc.getDecodeSupportMsg() +" functionality.");
                    } 
                    else
                    {
                        log.trace("sub object "+subObj.getName()+" is supported for decoding");
                        if (descLst == null) {
                            descLst =  new ArrayList<>();
                        }
                        descLst.add(subDesc);
                       
                    }
                }
            }
        }
        return descLst;
    }

    

    /**
     * Maps a type descriptor to one of its descriptors; a lambda can implement it, as the single
     * abstract method shows.
     */
    @FunctionalInterface
    public interface DescLocator
    {
        Descriptor locate(TypeDescriptor type);
    }

    
    /**
     * Returns the single non-abstract derived type that identifies the object. If none does, it
     * returns the default derived type or, failing that, currType. If several do, it returns the
     * first preferred basic type among them, or null after logging them all. A null result makes
     * createCodeObjectAndPrepareHelpers keep its known type and makes handleSubObjects skip that
     * candidate.
     */
    public TypeDescriptor findObjectFullType(TypeDescriptor currType, BytecodeObject obj) throws BytecodeDecodeException
    {
    log.trace("Try to find the full type for the bytecode object when known type is {}",currType.getKeyword());        
    log.debug("Finding full type for object of known type: {}", currType.getKeyword());

    // && binds tighter than ||, so this is (Job on the MVS platform) or IfCollection or IfBase.
    boolean isMVSDependsType = currType.getKeyword().equals("Job") && "MVS".equalsIgnoreCase(activeJobDecodingPlatform)
        || currType.getKeyword().equals("IfCollection") || currType.getKeyword().equals("IfBase");
	List<TypeDescriptor> derived = dict.getNonAbstractDerivedTypes(currType);
        Predicate<TypeDescriptor> identified = td -> {
            CustomTypeIdentifier ti = td.getCustomTypeIdentifier();
            if (ti!=null)
            {
                if (isMVSDependsType && StringUtils.isNotEmpty(activeJobDecodingPlatform)) {
                    return ti.isMatch(obj, activeJobDecodingPlatform);
                }
                else {
                    // Without the platform rule, the identifier is tried on the object alone and
                    // then with the candidate type.
                    return ti.isMatch(obj) || ti.isMatch(obj,td);
                }
            }
            List<Pair<String,List<String>>> iden = td.getBytecodeTypeIdentifier();
            if (iden == null)
            {
                return false;
            }
            // Every identifier entry must match: the property value must equal one of the accepted
            // values ignoring case. A null in the list accepts an unset %% variable, so an entry
            // for %%X with [null, "A"] matches when %%X is unset or "a". If the direct property
            // fails, the value is also looked up inside sub-types that consume the field.
            return iden.stream().allMatch(ent->{
                String dobjPropVal = obj.getProperty(ent.getKey());
                
                boolean notSetVariableMatch = ent.getKey().startsWith("%%") &&
                		(dobjPropVal == null) && ent.getValue().stream().anyMatch(Objects::isNull);			// match NOT-SET (=null) for system variables
                
                boolean bytecodeMatch = (dobjPropVal != null) && (ent.getValue() != null) && ent.getValue().stream().anyMatch(dobjPropVal::equalsIgnoreCase);
                
                boolean match =  bytecodeMatch || notSetVariableMatch;
                if (!match) {
                    AbstractFieldDescriptor fd =td.findByDomainName(ent.getKey());
                    if (fd!=null) {
                        List<String> consumedBySubTypes = fd.getConsumedBySubType();
                        List<SubType> subTypes = td.getSubTypes();
                        String newDobjPropVal = obj.getPropertyInside(ent.getKey(), consumedBySubTypes, subTypes);
                        
                        match = (newDobjPropVal != null) && (ent.getValue() != null) && ent.getValue().stream().anyMatch(newDobjPropVal::equalsIgnoreCase);
                    }
                }
                
                return match;
            });
        };
        
        List<TypeDescriptor> matchingTypes = derived.stream().filter(identified).collect(Collectors.toList());
        log.trace("{} types found matching to this type  identified by default",matchingTypes.size());
        // Only when no derived type matched by identifiers: a type matches if every name in its
        // bytecode identifier has a field whose inverse mapping maps the object's value to
        // something non-null.
        if (matchingTypes.isEmpty()) {
            // Check by Inverse Mapping
            Predicate<TypeDescriptor> identifiedMapping = td -> {
                List<String> iden = td.getBytecodeIdentifier();
                if (iden == null)
                {
                    return false;
                }
                return iden.stream().allMatch(ent -> {
                	 boolean match =false;
                     AbstractFieldDescriptor fd = td.findByDomainName(ent);
                     if (fd!=null) {
                         List<String> consumedBySubTypes = fd.getConsumedBySubType();
                         List<SubType> subTypes = td.getSubTypes();
                         String dobjPropVal = obj.getPropertyInside(ent, consumedBySubTypes, subTypes);
                         match = (dobjPropVal != null) && isMappingMatch(fd, dobjPropVal);
                     }
                     return match;
                 });
            };
            matchingTypes = derived.stream().filter(identifiedMapping).collect(Collectors.toList());
            log.trace("{} types found matching to this type , identifier by mapping",matchingTypes.size());
        }
        
        if (matchingTypes.size() == 1){
            //If there is only one matching derived type, return it
            TypeDescriptor matchType = matchingTypes.get(0); 
            log.debug("Matching type found: {}", matchType.getKeyword());
            return matchType;
        } else if (matchingTypes.isEmpty()){
            //If there are no matching derived types, try checking if there is
            //a default derived type
            String defaultDerived = currType.getDefaultDerivedType();
            if (defaultDerived != null){
                log.debug("No Matching type found; using the default: {}", defaultDerived);
                return dict.getTypeDescriptor(defaultDerived);
            } else {
                //If there is no default derived type, we stay with the known type
                if (!currType.isAbstracti()){
                    log.trace("Known type is not abstract. We are staying with this type.");
                    return currType;
                }
                return currType;
            }
        } else {
            //If there are multiple matching derived types, check if there is the preferredBasicType
            for (TypeDescriptor matchType : matchingTypes){
                // Iterates the matches in the order they were found, so the first one in the
                // preferred list wins.
                if (preferredBasicTypes.contains(matchType.getKeyword())){
                    log.debug("Multiple matches found for type. Choosing preferred basic type: {}", matchType.getKeyword());
                    return matchType;
                }
            }
            String matchTypes = matchingTypes.stream().map(Descriptor::getKeyword).collect(Collectors.joining(", "));
            log.error("Multiples matches found for type. {}", matchTypes);
        }            
        return null;
    }

	/**
	 * True only when the field has an inverse mapping and that mapping returns non-null for the
	 * value.
	 */
	private boolean isMappingMatch(AbstractFieldDescriptor fd, String dobjPropVal) {
		boolean match = false;
		FieldDescriptorMapping mapping = fd.getInverseMapping();
		if (mapping != null) {
		    Object mappedValue = mapping.apply(dobjPropVal);
		    if (mappedValue != null) {
		        match = true;
		    }				                     
		}
		return match;
	}

    
    /**
     * Runs each specific decoder attached to dobj. A failure while reading the bytecode becomes a
     * warning, and addProperties still runs afterwards. The decoder's own properties are then
     * deleted from dobj so handleProperties does not report them, and its %% names are recorded so
     * handleSubObjects skips the matching set_var sub-objects.
     */
    private void handleSpecificDecoders() throws BytecodeDecodeException, CodeInterpretException {
        for (SpecificDecoder decoder : dobj.getSpecificDecoders()) {
            log.trace("handle specific decoder for properties {}", decoder.getProprietaryProperties());
            try {
                decoder.buildFromBytecode(bytecodeObj);
            }catch (BytecodeDecodeException e) {
                helper.handleUnsupportedWarning(e.getMessage());
            }
            decoder.addProperties(dobj);
            decoder.getProprietaryProperties().forEach(prop -> {
                dobj.deleteBytecodeProperty(prop);
                if (prop.startsWith("%%")) {
                    handledVariables.add(prop);
                }
            });
        }
    }
    
}
