/*
 * Converts between server-side restriction records and API host restriction objects. One method
 * copies a single record field by field, and the other builds bare restrictions from a
 * comma-separated list of node prefixes.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.RestrictionType;

import io.swagger.model.HostRestriction;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class HostRestrictionsHelper {

    public HostRestriction mapToHostRestriction(RestrictionType restrictionType) {
        HostRestriction hostRestriction = new HostRestriction();
        hostRestriction.setNodePrefix(restrictionType.getNodePrefix());
        hostRestriction.setMaxJobsAllowed(restrictionType.getMaxJobsAllowed());
        hostRestriction.setMaxCPUPct(restrictionType.getMaxCPUPct());
        return hostRestriction;
    }

    public List<HostRestriction> convertNodePrefixesToHostRestrictions(String nodePrefix) {
        // StringUtils.split drops empty tokens and does not trim, so "a,,b" yields two
        // restrictions, a and b, while "a, b" keeps the leading space in " b". Only the node
        // prefix is set on each result.
        List<HostRestriction> hostRestrictions =  Stream.of(StringUtils.split(nodePrefix, ","))
                .map(prefix -> {
                    HostRestriction hostRestriction = new HostRestriction();
                    hostRestriction.setNodePrefix(prefix);
                    return hostRestriction;
                }).collect(Collectors.toList());
        return hostRestrictions;
    }

}
