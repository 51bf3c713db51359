/*
 * Decides whether a role's FIFO queue privileges may be authorized by checking product versions
 * through the Thrift CMS API. The entry point first honors the skip flag and the empty-queue case.
 * It then checks the EM server version and patch list, and then each distinct, literally named
 * Control-M/Server taken from the role's queue rows, stopping at the first mismatch. Any exception
 * while fetching versions counts as unsupported. FIFO_ROLE_AUTH_UNSUPPORTED_MSG holds the matching
 * user-facing text.
 */
package com.zaldetra.controlm.services.server.fifo;

import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;

import io.swagger.model.PrivilegeNameControlm;
import io.swagger.model.RoleData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Role + FIFO branch only. Validates Control-M/EM and Control-M/Server versions.
 */
@Component
public class FifoCtmVersionSupport
{
	private static final Logger log = LoggerFactory.getLogger(FifoCtmVersionSupport.class);
	/** Literal Control-M/Server names (no wildcard). */
	private static final Pattern LITERAL_CTM_NAME = Pattern.compile("^[A-Za-z0-9_-]+$");

	public static final String FIFO_ROLE_AUTH_UNSUPPORTED_MSG =
			"FifoQueues authorization requires Control-M/EM and Control-M/Server to be exactly version "
					+ FifoAuthConstants.FIFO_REQUIRED_VERSION;

	@Autowired
	ThriftCmsApi thriftCmsApi;
	@Autowired
	FifoFeatureFlags fifoFeatureFlags;

	/**
	 * For a Role, FIFO is supported only when Control-M/EM is exactly
	 * {@link FifoAuthConstants#FIFO_REQUIRED_EM_BASE_VERSION} with patch
	 * {@link FifoAuthConstants#FIFO_REQUIRED_EM_PATCH}, and every literally named Control-M/Server referenced by
	 * {@code FifoQueues} is exactly {@link FifoAuthConstants#FIFO_REQUIRED_VERSION}.
	 * <p>If {@code FifoQueues} is absent/empty, or if {@link FifoFeatureFlags#isVersionCheckSkipped()} is
	 * enabled, returns {@code true} without version checks.</p>
	 */
	public boolean isFifoRoleAuthSupported(HttpServletRequest request, RoleData roleData)
	{
		// Checked before the role is looked at, so an enabled flag returns true without any remote
		// call, even for a null role.
		if (fifoFeatureFlags.isVersionCheckSkipped())
		{
			log.debug("FIFO role auth version check skipped (test bypass flag enabled)");
			return true;
		}
		if (roleData == null || roleData.getFifoQueues() == null || roleData.getFifoQueues().isEmpty())
		{
			return true;
		}

		try
		{
			// The EM check runs once before any server lookup. A failing EM version returns false
			// before any topology query is made.
			if (!isEmAtRequiredVersion(request))
			{
				return false;
			}

			// Servers are deduplicated, so several queue rows on one server cost a single version
			// lookup.
			for (String ctm : distinctControlmServers(roleData.getFifoQueues()))
			{
				if (!isCtmAtRequiredVersion(request, ctm))
				{
					return false;
				}
			}
		}
		catch (Exception e)
		{
			// Only the exception message is logged. The caller gets the same false as for a real
			// version mismatch.
			log.info("FIFO version mismatch: could not resolve Control-M/EM or Control-M/Server version: {}", e.getMessage());
			return false;
		}
		return true;
	}

	private boolean isEmAtRequiredVersion(HttpServletRequest request) throws Exception
	{
		VerifyClientServerVersionResponse versions = thriftCmsApi.getEmVersions(request);
		String emVersion = versions == null ? null : versions.serverVersion;
		List<String> emPatches = versions == null ? null : versions.serverPatches;
		// The comparison must return exactly 0, so a newer EM fails as well as an older one. A
		// null response or null version fails without comparing.
		boolean ok = emVersion != null
				&& VersionHelper.compareProductVersion(emVersion, FifoAuthConstants.FIFO_REQUIRED_EM_BASE_VERSION) == 0
				&& hasRequiredEmPatch(emPatches);
		if (!ok)
		{
			log.info("FIFO version mismatch: Control-M/EM is version {} with patches {}, required exactly {} with patch {}",
					emVersion, emPatches, FifoAuthConstants.FIFO_REQUIRED_EM_BASE_VERSION,
					FifoAuthConstants.FIFO_REQUIRED_EM_PATCH);
		}
		return ok;
	}

	private static boolean hasRequiredEmPatch(List<String> emPatches)
	{
		if (emPatches == null)
		{
			return false;
		}
		// Null patch entries are ignored. With patches [" 050 "], normalization gives "50", which
		// matches the required patch.
		return emPatches.stream()
				.filter(Objects::nonNull)
				.map(FifoCtmVersionSupport::normalizePatchLevel)
				.anyMatch(patchLevel -> FifoAuthConstants.FIFO_REQUIRED_EM_PATCH.equals(patchLevel));
	}

	/** Trims the patch level and strips leading zeros. */
	private static String normalizePatchLevel(String patch)
	{
		// The lookahead keeps the last digit, so "007" becomes "7" and "000" becomes "0" rather
		// than empty.
		String trimmed = patch.trim().replaceFirst("^0+(?=\\d)", "");
		return trimmed.isEmpty() ? patch.trim() : trimmed;
	}

	private boolean isCtmAtRequiredVersion(HttpServletRequest request, String ctmName) throws Exception
	{
		// Names with wildcards or any character other than letters, digits, underscore and hyphen
		// pass without a version lookup.
		if (!isLiteralCtmName(ctmName))
		{
			log.debug("FIFO CTM version check skipped for pattern controlmServer '{}'", ctmName);
			return true;
		}
		// A null version from the topology lookup fails the check, as does any version that does
		// not compare equal to the required one.
		String ctmVersion = thriftCmsApi.getCtmFullVersionFromTopology(request, ctmName);
		boolean ok = ctmVersion != null
				&& VersionHelper.compareProductVersion(ctmVersion, FifoAuthConstants.FIFO_REQUIRED_VERSION) == 0;
		if (!ok)
		{
			log.info("FIFO version mismatch: Control-M/Server {} is version {}, required exactly {}",
					ctmName, ctmVersion, FifoAuthConstants.FIFO_REQUIRED_VERSION);
		}
		return ok;
	}

	static boolean isLiteralCtmName(String ctmName)
	{
		return ctmName != null && LITERAL_CTM_NAME.matcher(ctmName).matches();
	}

	private static Set<String> distinctControlmServers(List<PrivilegeNameControlm> fifoQueues)
	{
		// LinkedHashSet keeps first-seen order, so servers are checked and logged in the order of
		// the queue rows.
		Set<String> servers = new LinkedHashSet<>();
		for (PrivilegeNameControlm row : fifoQueues)
		{
			if (row != null && row.getControlmServer() != null && !row.getControlmServer().isBlank())
			{
				// Trimming before insertion merges "CTM1" and " CTM1 " into one entry. Null rows
				// and blank server names are skipped.
				servers.add(row.getControlmServer().trim());
			}
		}
		return servers;
	}
}
