/*
 * ObjectTracker counts, per class, the objects registered through track() and how many of them
 * have since been garbage collected, printing summaries to standard error. track() wraps each
 * object in a WeakReference tied to one shared queue and maps that reference to its class's
 * counters. A daemon thread started during class initialization drains the queue, drops each
 * reference from the map and counts the deallocation. A summary prints when the time interval
 * elapses or enough collections have accumulated, and once more if the thread is interrupted. Map
 * and counter updates all happen under the class lock.
 */
package com.adobe.debugging;

import java.io.PrintStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public final class ObjectTracker {
    /**
     * Daemon thread that counts collected objects and prints a summary
     * periodically, by time or by number of deallocations.
     */
    private static final class ReaperThread extends Thread {
        ReaperThread() {
            super("ObjectTracker");
            // If either setter is refused, the thread still starts with whatever settings were
            // already applied.
            try {
                setDaemon(true);
                setPriority(Thread.MAX_PRIORITY);
            }
            catch (SecurityException e) {
            }
            start();
        }
        public void run() {
            try {
                int cnt = 0;
                long nextSummaryTime = System.currentTimeMillis() + ObjectTracker.summaryIntervalMillis;
                for (;;) {
                    long timeout = nextSummaryTime - System.currentTimeMillis();
                    // With the defaults, a summary prints after five minutes or after 100000
                    // collections, whichever comes first; cnt is only rechecked after the queue
                    // wait below returns.
                    if ((timeout <= 0) || (cnt >= ObjectTracker.summaryIntervalCount)) {
                        ObjectTracker.summarize();
                        
                        timeout = ObjectTracker.summaryIntervalMillis;
                        nextSummaryTime = System.currentTimeMillis() + ObjectTracker.summaryIntervalMillis;
                        cnt = 0;
                    }
                    
                    // remove blocks up to timeout milliseconds for the first reference, then poll
                    // drains the rest without blocking; a null ends the batch so the summary
                    // condition is evaluated again.
                    for (Reference ref = refQueue.remove(timeout); ref != null; ref = refQueue.poll()) {
                        synchronized(ObjectTracker.class) {
                            ClassInfo clsInfo = (ClassInfo)objects.get(ref);
                            // The lookup succeeds because WeakReference keeps Object identity
                            // equality and this is the same reference instance that track stored.
                            if (clsInfo != null) {
                                objects.remove(ref);
                                clsInfo.deallocations++;
                                totalDeallocations++;
                                cnt++;
                            }
                        }
                    }
                }
            }
            catch (InterruptedException e) {
                ObjectTracker.summarize();
            }
        }
    }
    
    private static class ClassInfo {
        int allocations = 0;
        int deallocations = 0;
    }
    private ObjectTracker() {}
    public static synchronized void track(Object inObject) {
        Class cls = inObject.getClass();
        ClassInfo clsInfo = (ClassInfo)classes.get(cls);
        if (clsInfo == null) {
            out.println("== Tracking class " + cls.getName());
            classes.put(cls, clsInfo = new ClassInfo());
        }
        
        WeakReference ref = new WeakReference(inObject, refQueue);
        // Each call builds a new reference with identity equality, so put returns null every time
        // and tracking one object twice counts two allocations.
        if (objects.put(ref, clsInfo) == null) {
            clsInfo.allocations++;
            totalAllocations++;
        }
    }
    public static synchronized void summarize() {
        out.println("======================");
        out.println("= Object references at " + new Date());
        Collection keys = classes.keySet();
        Iterator iter = keys.iterator();
        while (iter.hasNext()) {
            Class cls = (Class)iter.next();
            summarize(cls);
        }
        
        // The difference is the number of tracked objects not yet collected, for example 10 - 4 =
        // 6.
        out.println("Total: " + totalAllocations + " - " + totalDeallocations + " = " + (totalAllocations - totalDeallocations));
    }
    public static synchronized void summarize(Class inClass) {
        ClassInfo clsInfo = (ClassInfo)classes.get(inClass);
        if (clsInfo != null) {
            out.println("Class " + inClass.getName() + ": " + clsInfo.allocations + " - " + clsInfo.deallocations + " = " + (clsInfo.allocations - clsInfo.deallocations));
        }
    }
    /**
     * Entries in classes are never removed, so every class seen so far keeps appearing in
     * summaries.
     */
    private static transient HashMap classes = new HashMap();
    /**
     * Maps each uncollected WeakReference to the ClassInfo of its object, so a collection can be
     * attributed after the referent is gone.
     */
    private static HashMap objects = new HashMap(1000);
    private static ReferenceQueue refQueue = new ReferenceQueue();
    private static int totalAllocations = 0;
    private static int totalDeallocations = 0;
    private static PrintStream out = System.err;
    public static void setSummaryIntervalMillis(long inSummaryIntervalMillis) {
        ObjectTracker.summaryIntervalMillis = inSummaryIntervalMillis;
    }
    public static long getSummaryIntervalMillis() {
        return ObjectTracker.summaryIntervalMillis;
    }
    public static void setSummaryIntervalCount(int inSummaryIntervalCount) {
        ObjectTracker.summaryIntervalCount = inSummaryIntervalCount;
    }
    public static int getSummaryIntervalCount() {
        return ObjectTracker.summaryIntervalCount;
    }
    private static long summaryIntervalMillis = 5 * 60 * 1000;
    private static int summaryIntervalCount = 100000;
    /**
     * Static initializers run in textual order, so the reaper starts only after the maps, queue,
     * stream and intervals above are set; declaring it earlier would let run() read unset fields.
     */
    private static Thread reaper = new ReaperThread();
}
