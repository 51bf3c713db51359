/*
 * Times each request per thread, keyed by thread id, and sends timing, error and token counters
 * through the DogStatsD service. A thread is expected to call startTiming, then pauseTiming or
 * printExecutionTime, and finally clearMetrics, which removes its entry and reports the total
 * time. startTiming and pauseTiming do nothing unless delivery mode is SaaS or SaaS mock and
 * metrics are enabled. A separate counter tracks requests between reads.
 */
package com.zaldetra.controlm.services.server.metrics;

import com.zaldetra.ctmem.thrift.METRIC_TYPE;
import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.saas.model.TokenDBRecord;

import io.swagger.model.TokenDataRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MetricsStorage {

  private static final Logger logger = LoggerFactory.getLogger(MetricsStorage.class.getName());

  /**
   * Holds one entry per thread id. If a thread skips clearMetrics, its entry stays, and a later
   * startTiming on the same thread reuses it.
   */
  Map<Long, ExecutionTime> allTimesStorage = new ConcurrentHashMap<>();

  AtomicInteger totalReqFromLastCall =  new AtomicInteger();

  @Autowired DogStatsDService dataDog;

  /**
   * Counts the threads that currently have an open timing entry.
   */
  public int getRunningReqInParallel(){
    return allTimesStorage.keySet().size();
  }
  /**
   * Reading and resetting happen in one atomic step, so an increment made in between is never
   * lost.
   */
  public int getAndClearTotalReqFromLastCall() {
    return totalReqFromLastCall.getAndSet(0);
  }

  public void startTiming() {
    if (!isMeasureMetrics()) {
      return;
    }
    ExecutionTime exeTime = getExecutionTime();
    if (exeTime == null) {
      logger.debug(
          "new thread id {} was added to execution measurement", Thread.currentThread().getId());
      // this thread has no measurement yet
      exeTime = new ExecutionTime();
      allTimesStorage.put(Thread.currentThread().getId(), exeTime);
    }
    // start is called on both new and reused entries.
    exeTime.start();
  }

  public void incrementTotalReq() {
    totalReqFromLastCall.incrementAndGet();
  }

  public void pauseTiming() {
    if (!isMeasureMetrics()) {
      return;
    }
    ExecutionTime exeTime = getExecutionTime();
    if (exeTime == null) {
      // Stack element 0 is getStackTrace, 1 is pauseTiming, and 2 is the method that called
      // pauseTiming.
      logger.warn(
          "fail to get executionTime from metrics storage, key not found. caller={}",
          Thread.currentThread().getStackTrace()[2].getMethodName());
    } else {
      exeTime.pause();
    }
  }

  private ExecutionTime getExecutionTime() {
    ExecutionTime ret = null;
    Long key = Thread.currentThread().getId();
    if (allTimesStorage.containsKey(key)) {
      logger.trace("thread id {} found", key);
      ret = allTimesStorage.get(key);
      logger.trace("thread id {} execution time is {}", key, ret);
    } else {
      logger.debug("thread id {} not found in threads map", key);
    }
    return ret;
  }

  public void printExecutionTime(String className, String method) {
    // With no entry for this thread, the time is 0 and no metric is sent.
    long exeTime = getExecutionTime() != null ? getExecutionTime().getExecutionTimeIncPause() : 0;

    logger.trace(String.format("%s.%s execution time is:%s", className, method, exeTime));
    if (exeTime != 0) {
      String[] tags = {"aapi_class:" + className, "aapi_operation:" + method};
      dataDog.sendTimeMetic(Metric.TIMING_A_REQ_IN_AAPI.name, exeTime, tags);
    }
  }

  public void clearMetrics(String className, String method) {
    // remove both ends tracking for this thread and returns the entry, so its total time is sent
    // only once.
    ExecutionTime exeTime = allTimesStorage.remove(Thread.currentThread().getId());
    if (exeTime == null) {
      logger.warn("fail to get executionTime from metrics storage, key not found");
    } else {
      String[] tags = {"aapi_class:" + className, "aapi_operation:" + method};
      dataDog.sendTimeMetic(
          Metric.TIMING_A_REQ_IN_TOTAL.name, exeTime.getTotalExecutionTimeTillNow(), tags);
    }
  }

  public boolean isMeasureMetrics() {
    return (RunEnvironment.deliveryMode.isSaasMock() || RunEnvironment.deliveryMode.isSaas())
        && !dataDog.areMetricsDisabled();
  }

  public void sendErrorMetric(String className, String method) {
    String[] tags = {"aapi_class:" + className, "aapi_operation:" + method};
    dataDog.sendLongMetric(METRIC_TYPE.COUNT, Metric.API_ERROR.name, 1L, tags);
  }

  public void sendTokenCreatedMetric(TokenDataRequest tokenDataRequest) {
    String[] tags = {
      "token_name:" + tokenDataRequest.getTokenName(),
      "token_type:" + tokenDataRequest.getTokenType()
    };
    dataDog.sendLongMetric(METRIC_TYPE.COUNT, Metric.API_TOKEN_CREATED.name, 1L, tags);
  }

  /**
   * The tags combine the token's name, type and last-updated date with the request URI.
   */
  public void sendTokenUsedMetric(TokenDBRecord tokenDBRecord, String requestURI) {
    String[] tags = {
      "token_name:" + tokenDBRecord.getTokenName(),
      "token_type:" + tokenDBRecord.getTokenType(),
      "last_updated:" + tokenDBRecord.getLastUpdatedDate(),
      "request_uri:" + requestURI
    };
    dataDog.sendLongMetric(METRIC_TYPE.COUNT, Metric.API_TOKEN_USED.name, 1L, tags);
  }
}
