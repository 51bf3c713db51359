package com.zaldetra.controlm.services.server;

import com.zaldetra.controlm.services.logging.GetProcessId;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lets one server run on a machine: the running one holds a lock on a file in the temporary
 * folder (another folder with -Demconfigrestsrv.lock.dir), and keeps its process id there.
 */
public final class SingleInstance {
    private static final Logger log = LoggerFactory.getLogger(SingleInstance.class);

    /** Held for the life of the process; the lock goes with it. */
    private static FileLock lock;

    private SingleInstance() {
    }

    static File lockFile() {
        // The lock dir property overrides java.io.tmpdir. Every instance must resolve the same
        // path for the lock to exclude the others.
        return new File(System.getProperty("emconfigrestsrv.lock.dir", System.getProperty("java.io.tmpdir")), "emconfigrestsrv.lock");
    }

    /** True when this process now holds the lock (or held it already), false when another one does. */
    public static synchronized boolean lockInstance() {
        // A second call returns at once, because tryLock on a file this JVM already locks would
        // throw.
        if (lock != null) {
            return true;
        }
        try {
            RandomAccessFile file = new RandomAccessFile(lockFile(), "rw");
            FileChannel channel = file.getChannel();
            FileLock fileLock = channel.tryLock();
            // A null lock means another process holds it; the file is closed so its handle is not
            // left open.
            if (fileLock == null) {
                file.close();
                return false;
            }
            // Truncating first keeps a longer old pid from leaving trailing digits.
            file.setLength(0);
            file.write(GetProcessId.getPID().getBytes(StandardCharsets.UTF_8));
            // Closing the file would release the lock, so it stays open.
            lock = fileLock;
            return true;
        } catch (IOException e) {
            log.error("Failed to lock {}", lockFile(), e);
            return false;
        }
    }

    /** Ends the process that holds the lock and waits for it to go; false when none runs. */
    public static boolean stopRunningInstance() {
        File file = lockFile();
        try {
            // If this process can take the lock, no other instance is running. This process then
            // keeps the lock.
            if (!file.exists() || lockInstance()) {
                return false;
            }
            // The file holds only the pid written by lockInstance, and trim drops surrounding
            // whitespace.
            long pid = Long.parseLong(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
            Optional<ProcessHandle> process = ProcessHandle.of(pid);
            if (process.isEmpty()) {
                return false;
            }
            // destroy requests normal termination. A process still alive after 60 seconds ends up
            // in the catch and returns false.
            process.get().destroy();
            process.get().onExit().get(60, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            log.error("Failed to stop the running instance", e);
            return false;
        }
    }
}
