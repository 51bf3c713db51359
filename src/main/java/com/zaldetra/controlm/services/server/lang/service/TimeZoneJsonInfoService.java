/*
 * Holds time zone records in three lookup maps inside one immutable snapshot, which is swapped
 * through an atomic reference. The getters read whatever snapshot is current, without locking.
 * refreshIfStale rebuilds the snapshot from JSON fetched through the client factory once the
 * snapshot is more than twelve hours old. It checks the age once without a lock and again under
 * the instance lock, so only one thread fetches and the rest return once the new snapshot is in
 * place.
 */
package com.zaldetra.controlm.services.server.lang.service;

import com.zaldetra.controlm.services.server.comm.IClientFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Service for managing time zone information with in-memory caching. Supports three lookup methods:
 * 1. CTM-CODE -> TimeZone 2. ID -> List<TimeZone> 3. UI-NAME -> TimeZone
 */
@Service
public class TimeZoneJsonInfoService {

  private static final Logger log = LoggerFactory.getLogger(TimeZoneJsonInfoService.class);

  /**
   * The comparisons use <= 0, so a snapshot exactly twelve hours old still counts as fresh.
   */
  private static final Duration MAX_CACHE_AGE = Duration.ofHours(12);

  private final IClientFactory clientFactory;
  private final ObjectMapper objectMapper = new ObjectMapper();

  /**
   * The starting snapshot is empty and dated Instant.MIN, so the first refreshIfStale call always
   * sees a huge age and loads data; until then every getter returns an empty map.
   */
  private final AtomicReference<TimeZoneCache> cacheRef =
      new AtomicReference<>(new TimeZoneCache(Map.of(), Map.of(), Map.of(), Instant.MIN));

  public TimeZoneJsonInfoService(IClientFactory clientFactory) {
    this.clientFactory = clientFactory;
  }

  /**
   * Returns the map of the current snapshot; a map fetched earlier keeps the old data after a
   * refresh, because refresh replaces the snapshot rather than changing it.
   */
  public Map<String, TimeZone> getCodeToTz() {
    return cacheRef.get().codeToTz();
  }

  /**
   * One ID can map to several records, kept in fetch order in an unmodifiable list.
   */
  public Map<String, List<TimeZone>> getIdToTzList() {
    return cacheRef.get().idToTzList();
  }

  /**
   * Only records whose UI name is non-null and non-empty appear here.
   */
  public Map<String, TimeZone> getUiNameToTz() {
    return cacheRef.get().uiNameToTz();
  }

  public Instant getLastUpdated() {
    return cacheRef.get().lastUpdated();
  }

  /**
   * If the fetch returns null or the JSON fails to parse, the old snapshot and its timestamp stay,
   * so the next call tries again.
   */
  public void refreshIfStale(HttpServletRequest request)
      throws JsonProcessingException, ApiException {
    TimeZoneCache currentCache = cacheRef.get();
    Duration age = Duration.between(currentCache.lastUpdated(), Instant.now());

    log.debug("Checking cache staleness. Age: {} minutes", age.toMinutes());

    if (age.compareTo(MAX_CACHE_AGE) <= 0) {
      log.debug("Cache is still fresh.");
      return;
    }

    // This second check is needed because another thread may have finished a refresh while this
    // one waited for the lock.
    synchronized (this) {
      currentCache = cacheRef.get();
      age = Duration.between(currentCache.lastUpdated(), Instant.now());

      if (age.compareTo(MAX_CACHE_AGE) <= 0) {
        log.debug("Cache was refreshed by another thread.");
        return;
      }

      log.info("Refreshing time zone data. Last updated at {}", currentCache.lastUpdated());

      String json = clientFactory.getClientInstance(request).loadTimeZoneData(request);

      if (json == null) {
        log.warn("Received null JSON from time zone data fetch.");
        return;
      }

      // A parse failure throws JsonProcessingException here, before any map is built or swapped.
      TimeZoneData timeZoneData = objectMapper.readValue(json, TimeZoneData.class);

      // Build all three indexes
      Map<String, TimeZone> codeToTz = new HashMap<>();
      Map<String, List<TimeZone>> idToTzList = new HashMap<>();
      Map<String, TimeZone> uiNameToTz = new HashMap<>();

      // When two records share a CTM code or a UI name, the later record replaces the earlier one
      // in that map.
      for (TimeZone tz : timeZoneData.getData()) {
        // Primary index: CTM-CODE -> TimeZone
        codeToTz.put(tz.getCtmCode(), tz);

        // Secondary index: ID -> List<TimeZone>
        idToTzList.computeIfAbsent(tz.getId(), k -> new ArrayList<>()).add(tz);

        // UI-NAME -> TimeZone (only if UI-NAME exists)
        if (tz.getUiName() != null && !tz.getUiName().isEmpty()) {
          uiNameToTz.put(tz.getUiName(), tz);
        } else {
          log.debug(
              "TimeZone with CTM-CODE '{}' has no UI-NAME in server response", tz.getCtmCode());
        }
      }

      // Create new immutable cache
      TimeZoneCache newCache =
          new TimeZoneCache(
              Map.copyOf(codeToTz),
              idToTzList.entrySet().stream()
                  .collect(
                      java.util.stream.Collectors.toUnmodifiableMap(
                          Map.Entry::getKey, e -> List.copyOf(e.getValue()))),
              Map.copyOf(uiNameToTz),
              Instant.now());
      // All three maps are published in a single reference write, so a reader never sees maps from
      // two different loads.
      cacheRef.set(newCache);

      log.info(
          "Cache refreshed with {} CTM-CODE entries at {}",
          codeToTz.size(),
          newCache.lastUpdated());

      // Logs up to three sample entries, in HashMap iteration order.
      codeToTz.entrySet().stream()
          .limit(3)
          .forEach(
              entry ->
                  log.info(
                      "Loaded mapping: CTM-CODE='{}' -> ID='{}'",
                      entry.getKey(),
                      entry.getValue().getId()));
    }
  }

  // Internal record to hold the cache
  record TimeZoneCache(
      Map<String, TimeZone> codeToTz,
      Map<String, List<TimeZone>> idToTzList,
      Map<String, TimeZone> uiNameToTz,
      Instant lastUpdated) {}
}
