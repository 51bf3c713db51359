/*
 * Gathers a result that arrives over a Thrift GuiCallback as a series of numbered chunks, then
 * hands it to a thread that blocks until the collection ends. Each callback checks chunk order and
 * adds the chunk size to a running total. Chunks go into an in-memory buffer until that total
 * passes a limit; after that they are appended to a temp file or dropped. The callback, the error
 * handler and the waiting thread share the buffer, the error code and the finish flag under this
 * object's monitor, and every ending path calls notifyAll.
 */
package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.controlm.utils.Utils;
import com.zaldetra.ctmem.callbackservice.IClientCallbackServiceRegister;
import com.zaldetra.ctmem.callbackservice.IErrorHandler;
import com.zaldetra.ctmem.thrift.GuiCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.apache.thrift.TProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuiCallbackHandlerChunkAware implements GuiCallback.Iface, IClientCallbackServiceRegister, IErrorHandler {
	private static Logger logger = LoggerFactory.getLogger(GuiCallbackHandlerChunkAware.class.getName());
	/**
	 * Wait timeout in milliseconds, read once per class load from a system property; it defaults
	 * to 60000.
	 */
	private static long TIME_OUT = Long.parseLong((System.getProperty("CORBA_CALLBACK_TIMEOUT") == null) ? "60000"
			: System.getProperty("CORBA_CALLBACK_TIMEOUT"));
	/**
	 * Size limit in units multiplied by 1024 before use, so the default of 10240 gives a threshold
	 * of 10485760.
	 */
	private static long CORBA_CALLBACK_MAX_RETURN_STR_SIZE = Long
			.parseLong((System.getProperty("CORBA_CALLBACK_MAX_RETURN_STR_SIZE") == null) ? "10240"
					: System.getProperty("CORBA_CALLBACK_MAX_RETURN_STR_SIZE"));
	private boolean savedToDisk = "true".equalsIgnoreCase(System.getProperty("CORBA_CALLBACK_SAVE_HUGE_RESULT_TO_FILE"));
	/**
	 * Prefix put in the buffer once output spills to a file, so the caller receives this prefix
	 * followed by the file name instead of the data.
	 */
	public static String CORBA_CALLBACK_RESULT_TO_FILE = "fileToDownload:"; 
	private StringBuffer data = new StringBuffer();
	private boolean isFinish;
	/**
	 * Sequence number of the previous chunk; the first chunk must carry 1.
	 */
	private int lastChunkSeq = 0;
	/**
	 * Zero means success. Other values used here are 1 for general failures, 2 for a timeout, 404
	 * for out-of-order chunks, or a code taken from the error text.
	 */
	private int error = 0;
	private String parentThread;

	private long size = 0;
	private File saveFile;

	/**
	 * Immutable snapshot of the collected text and error code, handed to callers after collection.
	 */
	public static class CallbackData{
		private String data;
		private int error;
		CallbackData( String data, int error ){
			this.data  = data;
			this.error = error;
		}
		public String getData(){
			return data;
		}
		public int getError(){
			return error;
		}
		public boolean isOk(){
			return error == 0 ? true : false;
		}
	}
	CallbackData toCallbackData(){
		return new CallbackData( getData(), error );
	}
	public String getData() {
		return  data.toString();
	}
	/**
	 * After this call, getData and a new snapshot cannot be taken, so it must follow
	 * toCallbackData.
	 */
	void releaseData(){
		data = null;
	}
	public int getError() {
		return error;
	}
	/**
	 * The creating thread's name is kept so callback threads can rename themselves after it and
	 * make their log lines traceable.
	 */
	public GuiCallbackHandlerChunkAware() {
		parentThread = Thread.currentThread().getName();
	}

	@Override
	public void IDL_DisplayResults(int status, String msg, String bigMsg) {
		if( !isOk() ) return; //callback failed and can't be used

		String[] chunk = null;
		synchronized( this ){
			String saveThreadName = Thread.currentThread().getName();
			Thread.currentThread().setName("Cb-" + parentThread);
			logger.debug("chunk arrived:" + msg);

			// Any status other than 1 ends collection at once, and the error message becomes the
			// data.
			if (status != 1) {
				logger.info("error getting data:{}", msg);
				error = translateError(msg);
				data.append(msg);
				endCollect();
				Thread.currentThread().setName(saveThreadName);
				return;
			}
			// msg format: seq,size[,isLast]
			if (!"".equals(msg)) {
				// For example, "3,500,1" must follow chunk 2; it adds 500 to size and marks the
				// last chunk. An empty msg skips all of this and ends collection below.
				chunk = msg.split(",");
				size += Long.parseLong(chunk[1]);
				checkMsgOrder(chunk[0]);
			}
			// The running size already includes this chunk, so the chunk that crosses the
			// threshold is also diverted. An order error diverts chunks in the same way.
			if (isOk() && size < CORBA_CALLBACK_MAX_RETURN_STR_SIZE * 1024) {
				data.append(bigMsg);
			}else{
				if(savedToDisk) {
					logger.debug("retrieved data is over the max size {} saving data to disk", CORBA_CALLBACK_MAX_RETURN_STR_SIZE * 1024);
					saveDataToFile(bigMsg);
				}else{
					logger.debug("retrieved data is over the max size {} new data (this chunk) ignored", CORBA_CALLBACK_MAX_RETURN_STR_SIZE * 1024);
				}
			}
			// Collection ends on error, on an empty msg, or when a third field equal to "1" is
			// present.
			if (!isOk() || //if failure - no need to continue
					chunk == null || (chunk.length == 3) && isLastChunk(chunk[2])) {
				logger.debug("last chunk arrived");
				endCollect();
			}
			Thread.currentThread().setName(saveThreadName);	
		}
	}

	/**
	 * Runs when the callback channel fails, replacing any collected data with the error text.
	 */
	@Override
	public synchronized void handleError(String ctx, boolean isRegistered, Throwable e) {
		String m = "ERROR HANDLER: CTX: " + ctx + ", isRegistered: " + isRegistered + ", error message: " + e.getMessage();
		logger.error(m);
		// Sets error and isFinish, so a waiting thread wakes up and returns at once.
		error = 1;
		isFinish = true;
		data = new StringBuffer(m);
		notifyAll();//release waiting threads
	}
	@Override
	public TProcessor getProcessor() {
		return new GuiCallback.Processor<GuiCallback.Iface>(this);
	}

	@Override
	public IErrorHandler getErrorHandler() {
		return this;
	}

	private void saveDataToFile(String bigMsg) {
		if(saveFile == null) {
			try {
				logger.debug("1st time saving to file - create tmp file");
				File tmpFolder = new File(Utils.isEclipseEnv() ? ".//target//downloads" : ".//downloads");
				if(!tmpFolder.exists()) {
					logger.debug("downloads dir not exist - creating it");
					tmpFolder.mkdir();
				}
				// The file name comes from the current time in milliseconds, inside a downloads
				// folder relative to the working directory.
				saveFile =	new File(tmpFolder.getAbsolutePath() + "//" + Long.toString(System.currentTimeMillis()) + ".output");
				saveFile.createNewFile();
				logger.debug("tmp file {} created",saveFile.toString());
				// Data already buffered is written first, so the file holds the chunks in their
				// arrival order.
				Files.write(saveFile.toPath(), data.toString().getBytes(), StandardOpenOption.APPEND);
				logger.debug("already collected data was saved to tmp file");
				data.setLength(0);
				data.append(CORBA_CALLBACK_RESULT_TO_FILE + saveFile.getName());
				logger.debug("setting current data as the file name {}, next calls will save into the file", saveFile.toString());
			} catch (IOException e) {
				logger.error("error creating tmp file for output, output too big to return as string");
				// If the file cannot be created, this chunk is lost and the collection fails.
				error = 1;
				return; //cant append data to file
			}
		}else{
			logger.debug("tmp file was already created, appending new data to into it");
		}
		//append the current chunk to the tmp file
		try{
			Files.write(saveFile.toPath(), bigMsg.getBytes(), StandardOpenOption.APPEND);
		}catch(IOException e) {
			logger.error("error appending new data to tmp file");
			error = 1;
		}		
	}

	private void endCollect() {
		try{
			isFinish = true;
			notifyAll();// end waiting in order for the data value
		}catch(Exception e){
			logger.warn("could not release wait for item's data, one of the thread has stopped working.");		
		}
	}

	private int translateError(String msg) {
		if(msg.contains("CTM5319")) {
			return 5319;
		}
		if(msg.contains("CTM5125")) {
			return 5125;
		}
		if(msg.contains("CTM5330")) {
			return 5330;
		}
		if(msg.contains("ECS3066 ARCHIVED SYSOUTS DO NOT EXIST FOR THIS TASK")) {
			return 3066;
		}
		return 1;
	}
	/**
	 * On a gap the error is set, but the sequence still advances to the received value.
	 */
	private void checkMsgOrder(String seq) {
		int seqInt = Integer.parseInt(seq);
		if(seqInt != lastChunkSeq + 1) {
			error = 404;
			logger.warn("chunk arrived in the wrong order. seq arrived {}, should arrive:{}", 
					seq, (lastChunkSeq + 1));
		}
		lastChunkSeq = seqInt;
	}
	public boolean isOk() {
		return error == 0 ? true : false;
	}
	private boolean isLastChunk(String isLast) {
		return "1".equals(isLast);
	}

	/**
	 * Returns true only if collection ended. A timeout leaves it false and sets error 2.
	 */
	public boolean waitForAsyncActionToFinish() {
		synchronized (this) {
			if(!isFinish) {
				try {
					while(!isFinish){
						long currTime = System.currentTimeMillis();
						wait(TIME_OUT);
						// Stops after a wait that lasted almost the full timeout: 55000 ms with
						// the default. Shorter wakeups without isFinish go back to waiting.
						if((System.currentTimeMillis() - currTime) > (TIME_OUT - 5000)){
							logger.info("time out waiting for callback to be called");
							break;}
					}
				} catch (Exception e) {
					//no expect any interrupt to the thread
					logger.warn("Thread was interrupted", e);
				}
			}
			if(!isFinish){
				error = 2;
				data.append("Thrift callback timeout occurred");
			}
			return isFinish;
		}
	}
}
