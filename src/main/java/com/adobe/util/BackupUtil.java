/*
 * Keeps a backup directory under a configured root: it creates and checks root/backup, tracks
 * reservation directories that hold back deletions, and queues file deletions as empty files whose
 * names encode the target path. setBackupRoot must be called first, because most methods resolve
 * paths against the static root. makeBackupRoot builds root/backup only once and sets up the
 * deletion stage "ds" with a trash folder and a queue folder, or a queue folder inside the active
 * reservation. queueDeletion adds entries to the current queue folder, acquireBackupReservation
 * and releaseReservation rename the stage or reservation directory to move queued work between
 * states, listDeletionQueue reports entries that are ready, and executeQueuedDeletions carries
 * them out. All state lives in static fields shared by every caller.
 */
package com.adobe.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

public class BackupUtil {
    
    /**
     * Name prefix of the trash folders made in the deletion stage; processTrash only empties
     * folders whose name starts with it.
     */
    public static final String trashPrefix = "tR";
    
    /**
     * Stores the canonical form so that decodePath's prefix test and isBackupRoot compare like
     * with like; an IOException from canonicalisation is rethrown unchecked.
     */
    public static void setBackupRoot(File root) {
        try {
            BackupUtil.root = root.getCanonicalFile();
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }
    
    /**
     * Name prefix of queue folders; each holds one empty file per queued deletion plus a "!!"
     * marker naming the directory the queue was made in.
     */
    public static final String deletionPrefix = "dQ";
    
    /**
     * Returns only entries named exactly "restore" or "backup", so a listed result has zero, one
     * or two elements; locateRestoreOrBackup treats a null result as an unlistable directory.
     */
    public static File[] listExistingRestoreOrBackup(File dir) {
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                if ( !(name.equals("restore") || name.equals("backup")) ) return false;  // only matches okay
                return true;
            }
        };
        File[] list = FileCollector.listFiles(dir, filter);
        return list;
    }
    
    static File root = null;  // canonical root of restore operation.
    private static File backupRoot1 = null; // canonical path, no backup marker
    private static volatile boolean backupRootMade = false; // set once makeBackupRootAlways has finished

    // Look for backup or restore subdirectories in the root path.
    // If the root cannot be listed, its parent is listed and the root is created; null is returned.
    // If only one of them exists it is returned.
    // If both exist, the restore must have a reservation and the backup must contain
    //    "restored-<reservation name>.txt", otherwise a RuntimeException is thrown.
    // Returns the backup path in that case.
    static File locateRestoreOrBackup() throws IOException {
        File[] list = listExistingRestoreOrBackup(root);
        // A null list is taken to mean root is missing: if its parent can be listed, root is
        // created and there is nothing to restore yet; otherwise the location is unusable.
        if (list == null) {
            File parent = root.getParentFile();
            list = FileCollector.listFiles(parent);
            if (list != null) {
                root.mkdirs();
                return null;
            }
            throw new IOException("No file list found!");
        }
        if (list.length < 1) return null;
        // With exactly one match the caller decides by its name whether it is a restore or a
        // backup.
        if (list.length < 2) return list[0];
        
        File localBackupRoot = null;
        File localRestoreRoot = null;

        // Listing order is not guaranteed, so the two entries are assigned by name rather than by
        // position.
        boolean firstIsBackup = list[0].getName().equals("backup");

        if (firstIsBackup) {
            localBackupRoot = list[0];
            localRestoreRoot = list[1];
        } else {
            localBackupRoot = list[1];
            localRestoreRoot = list[0];
        }

        File reservation = null;
            
        // The restore should have a reservation
        
        reservation = findReservation(localRestoreRoot, false);
        if (reservation == null) {
            throw new RuntimeException(localRestoreRoot + " has no reservation!" +
                "The restore may be corrupt. Please try another. Or proceed with caution " +
                "and start a new backup reservation as soon as possible if you need " +
                "continuous backup coverage.");
        }

        // The backup should have the key file for that reservation
        
        {
            // makeBackupRootAlways writes this key file after adopting a restore, so its presence
            // ties this backup to that restore's reservation.
            String keyName = "restored-" + reservation.getName() + ".txt";
            FilenameFilter filter = new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    if ( name.equals(keyName)) return true;
                    return false;
                }
            };
        
            list = FileCollector.listFiles(localBackupRoot, filter);
            if (list == null) {
                throw new IOException("No file list found!");
            }
            if (list.length < 1) {
                throw new RuntimeException(localBackupRoot + " is not consistent with " + 
                        localRestoreRoot + " no " + keyName + " file.");
            }
        }

        // Both directories agree, so the live backup is returned and checkRestore reports no
        // restore to adopt.
        return localBackupRoot;
    }
    
    // Checks that root/backup exists and is writable.
    // On success backupRoot1 is set and either the deletion stage with its trash and queue
    // destination is prepared (no reservation), or a queue destination is made in the reservation.
    // Returns false if the backup directory is missing or could not be prepared.
    static boolean checkBackupRoot(int retry) {
        
        File localBackupRoot = new File(root, "backup");
        
        if (localBackupRoot.exists()) {
            // write and remove a unique flag file to prove the directory is usable

            File flagFile = null;
            // The flag name mixes the retry number, a random part and the time, e.g.
            // "3.<random>.fl<millis>", so concurrent checks are unlikely to collide on
            // createNewFile, which fails if the file already exists.
            String name = Integer.toString(retry);
            name = name + "." + FileUtil.getRandomFileNameBase64() + ".fl" + System.currentTimeMillis();
            flagFile = new File(localBackupRoot, name);
            boolean created = false;
            try {
                created = flagFile.createNewFile();
            } catch (IOException ioe) {
                // The finally block still runs first, but with created false it does nothing.
                return false;
            } finally {
                if (created) {
                    flagFile.delete();
                    // backupRoot1 is set before findReservation runs: findReservation reaches
                    // getBackupRoot1, whose makeBackupRoot call skips setup once backupRoot1 is
                    // non-null, so the lookup does not re-enter root creation.
                    backupRoot1 = new File(root, "backup"); // backup/ form
                    // Errors in this lookup give null, which is handled like having no
                    // reservation.
                    File reservation = findReservation();
                    if (reservation == null) {
                        // deletionStage may not exist at this point
                        
                        deletionStage = new File(backupRoot1, deletionStageName);
                        // A stage left under the longer name "deletionStage" is moved to the short
                        // name "ds" so its contents are kept.
                        File oldName = new File(backupRoot1, "deletionStage");
                        if (oldName.exists()) {
                            renameFile(oldName, deletionStage);
                        } else {
                            deletionStage.mkdir();
                        }
                        
                        String randomName = FileUtil.getRandomFileNameBase64();
                        name = trashPrefix + randomName;
                        // The "tR" prefix makes executeQueuedDeletions hand this folder to
                        // processTrash.
                        File localDeletionDest = new File(deletionStage, name);
                        
                        // this check also initializes deletionDest
                        try {
                            // A failed mkdir clears created; deletionDest is only assigned from a
                            // directory just made here.
                            if (localDeletionDest.mkdir()) {
                                try {
                                    deletionDest = localDeletionDest.getCanonicalFile();
                                } catch (IOException ioe) {}
                            } else {
                                created = false;
                            }
                        } finally {
                            // Also runs when getCanonicalFile threw and was swallowed: with no
                            // deletionDest the half-made trash folder is removed and the check
                            // fails.
                            if (deletionDest == null) {
                                localDeletionDest.delete();
                                created = false;
                            }
                        }
                        
                        if (created) {
                            // Without a reservation the queue lives under the stage; if it cannot
                            // be made, the trash folder is removed again so no unused one is left.
                            if (!makeNewQueueDest(deletionStage)) {
                                localDeletionDest.delete();
                                created = false;
                            }
                        }
                    } else {
                        // With an active reservation the new queue folder goes inside it, where
                        // the reservation walk in listDeletionQueue(File) finds it.
                        created = makeNewQueueDest(reservation);
                    }
                }
            }
            // True only when the flag test passed and the queue folder (and, without a
            // reservation, the trash folder) was made.
            return created;
        } else {
            return false;  // no backupRoot to check
        }
    }
    
    // Initialize backup root, queue destination if necessary.
    // Exception thrown on failure.
    // Returns about as quickly as possible once the backup root has been made.
    static void makeBackupRoot() {
        // Double-checked start: the volatile flag lets later calls return without locking, and the
        // class lock lets one thread build the root. The flag is set only after
        // makeBackupRootAlways returns normally, so after a thrown failure later calls still take
        // the lock and test backupRoot1.
        if (!backupRootMade) {
            synchronized (BackupUtil.class) {
                // Testing backupRoot1 rather than the flag also stops re-entry, since
                // checkBackupRoot sets it before calls that come back here through getBackupRoot1
                // on the same thread.
                if (backupRoot1 == null) {
                    makeBackupRootAlways();
                    backupRootMade = true;
                }
            }
        }
    }
    
    /**
     * Attempt limit shared by root creation, renames, directory checks and queueDeletion, which
     * also uses retries / 10, i.e. 10, as its interval for switching queue folders.
     */
    static final int retries = 100;
    
    // Creates the backup directory under root if needed, retrying until checkBackupRoot succeeds.
    // If a restore was found, its rolling reservation is reacquired and
    //    "restored-<reservation name>.txt" is created in the backup root.
    // Throws RuntimeException on failure.
    static void makeBackupRootAlways() {
        Exception exceptionResult = null;
        
        // Looked up before the loop because creating root/backup changes what
        // locateRestoreOrBackup finds; null means there is no lone restore to adopt.
        File restore = checkRestore();
        
        int i;
        // checkBackupRoot is evaluated before the limit test, so with retries = 100 it runs for i
        // = 0 to 100 and the loop ends with i = 100 only after 101 failed checks. The body builds
        // the directory elsewhere and renames it into place, so a root/backup made here appears
        // already holding its "ds" stage.
        for (i = 0; !checkBackupRoot(i) && i < retries; i++) {

            File backupInitialStage = null;
            File localDeletionStage = null;
            File flagFile = null;
            try {
                String randomName = FileUtil.getRandomFileNameBase64();
                // Staging name such as "0.<random>.newdir<millis>", unique per attempt so parallel
                // creators do not share a staging directory.
                backupInitialStage = new File(root, 
                        Integer.toString(i) + "." + randomName + 
                        ".newdir" + System.currentTimeMillis());
                if (backupInitialStage.mkdir()) {
                    // We've got a unique directory, let make sure a flag file can be written in there
                    localDeletionStage = new File(backupInitialStage, deletionStageName);
                    // On any failed step the staging directory is left and the next pass checks
                    // root/backup again.
                    if (!localDeletionStage.mkdir()) {
                        continue;
                    }
                    
                    String name = Integer.toString(i);
                    name = name + "." + FileUtil.getRandomFileNameBase64() + 
                        ".flag" + System.currentTimeMillis();
                    flagFile = new File(localDeletionStage, name);
                    boolean created = false;
                    try {
                        // Proves the new stage is writable before it is published.
                        created = flagFile.createNewFile();
                    } catch (IOException ioe) {
                        exceptionResult = ioe;
                        continue;
                    } finally {
                        if (created) {
                            flagFile.delete();
                        }
                    }
                    if (!created) {
                        continue;
                    }
                    
                    File localBackupRoot = new File(root, "backup");
                    // the result is verified by checkBackupRoot on the next pass
                    backupInitialStage.renameTo(localBackupRoot);
                }
            } finally {
                
            }
        } // end of for
        
        // exceptionResult holds the last flag-file IOException, if any, as the cause.
        if (i >= retries) {
            throw new RuntimeException("Backup root creation failed!", exceptionResult);
        }
        
        // Adopting a restore: its reservation is read from root/restore, a rolling one is acquired
        // again in the new backup root, and the key file marks the pair as consistent for later
        // locateRestoreOrBackup calls.
        if (restore != null) {
            File reservation = null;
            boolean created = false;
            try {
                reservation = findReservation(restore, false); // this looks for the restore point's reservation
                if (reservation == null) {
                    throw new RuntimeException("Backup root creation failed! " + restore + " has no reservation.");
                }
                BackupReservation br = loadReservation(reservation);
                // Only rolling reservations are recreated; the timeout is narrowed from long to
                // int for the call.
                if (br != null && br.getAcquireOnRelease()) {
                    acquireBackupReservation(br.getLabel(), (int) br.getReservationTimeout(), br.getAcquireOnRelease());
                }
                String keyName = "restored-" + reservation.getName() + ".txt";
                File keyFile = new File(backupRoot1, keyName);
                // createNewFile returns false if the key file already exists, which also ends in a
                // RuntimeException.
                created = keyFile.createNewFile();
            } catch (IOException ioe) {
                throw new RuntimeException("Backup root creation failed!", ioe);
            }
            if (!created) {
                throw new RuntimeException("Backup root creation failed!");
            }
        }

        // It's possible to create queue dest fails to create
        // but will be reattempted as needed during work
    }
    
    /**
     * Returns root/restore only when it exists without root/backup, i.e. a restore still to be
     * adopted; when both exist locateRestoreOrBackup returns the backup after checking their key
     * file, and this yields null. IOExceptions are rethrown unchecked.
     */
    private static File checkRestore() {
        try {
            File restoreOrBackup = locateRestoreOrBackup();
            if (restoreOrBackup == null) return null;
            if (!restoreOrBackup.getName().equals("backup")) return restoreOrBackup;
            return null;
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }


    /**
     * Public form that records the new reservation as not having released a previous one.
     */
    public static File acquireBackupReservation(String label, int reservationTimeout,
                                                boolean acquireOnRelease) throws IOException {
        return acquireBackupReservation(label, reservationTimeout, acquireOnRelease, false);
    }
    
    /**
     * Makes a reservation by renaming: the earliest reservation, or the deletion stage when there
     * is none, receives a new properties file "pR<id>.xml" and is renamed to backupRoot1/"bR<id>".
     * Its queue folders and earlier properties files move with it, which lets processReservation
     * follow previousReservation links inside one directory.
     */
    static File acquireBackupReservation(String label, int reservationTimeout,
            boolean acquireOnRelease, boolean releasedPrev) throws IOException {
        File existingReservation = null;
        File newReservation = null;
        try {
            existingReservation = findReservationAndCleanup();
        } catch (IOException ioe) {
            throw ioe;
        }
        
        // either stage has been idle, or there's a reservation already
        if (existingReservation == null) {
            // With no reservation the stage directory itself becomes the reservation, carrying its
            // queued entries into it.
            if (deletionStage.exists()) {
                existingReservation = deletionStage;
            }
        }

        long cTime = System.currentTimeMillis();

        // force into properties
        Properties props = new Properties();

        props.put("label", label);
        props.put("startTime", Long.toString(cTime));
        props.put("reservationTimeout", Long.toString(reservationTimeout));
        props.put("acquireOnRelease", Boolean.toString(acquireOnRelease));
        // previousReservation is the name before the rename, e.g. "ds" or "bR<old id>";
        // processReservation stops following the chain at any name not starting with "bR".
        props.put("previousReservation", existingReservation.getName());
        props.put("releasedPreviousReservation", Boolean.toString(releasedPrev));
        
        String name = FileUtil.getRandomFileNameBase64();
        // One random part names both files, "pR<id>.xml" and directory "bR<id>", so
        // loadReservationFile maps one to the other by swapping the two-letter prefix.
        String propsName = pReservation + name + ".xml";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream( new File(existingReservation, propsName) );
            // Written before the rename so the directory never appears under its new name without
            // its properties file.
            props.storeToXML(fos, "Properties for backup reservation " + propsName, "UTF-8");
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        
        newReservation = new File(getBackupRoot1(), bReservation + name);
        
        hardTargetRename(existingReservation, newReservation);

        return newReservation;
    }
    
	/**
	 * Releases the earliest reservation. A rolling one is replaced at once by a new reservation
	 * marked as having released its predecessor; otherwise the directory is renamed back to the
	 * deletion stage and its properties file removed. Returns the new reservation, the old File
	 * for a non-rolling release, or null when there was none.
	 */
	public static File releaseReservation() throws IOException {
        File result = findReservation();
        
        if (result != null) {
            String propsFileName = null;
            String name = result.getName();
            boolean acquireOnRelease = false;
            int timeOut = 0;
            String label = "";
            
            // Old-style names carry settings as '-'-separated fields, e.g.
            // "backupReservation-nightly-1000-3600000-rolling" gives label "nightly" and 3600000
            // ms / 60000 = 60 minutes; a non-rolling old-style name is simply released.
            if (name.startsWith("backupReservation-")) {
                String[] pieces = name.split("-");
                // the basename doesn't convey enough information to reacquire. So let's do the best we can.
                if (name.endsWith("-rolling")) {
                    label = pieces[1];
                    acquireOnRelease = true;
                    if (pieces.length > 3) {
                        try {
                            timeOut = Integer.parseInt(pieces[3]);
                            timeOut = timeOut / (1000*60);
                        } catch (NumberFormatException nfe) {
                        }
                        
                    }
                }
            } else {
                Properties props = new Properties();
                FileInputStream fis = null;
                try {
                    // For "bR<id>" the properties file is "pR<id>.xml" inside the reservation
                    // directory.
                    propsFileName = pReservation + name.substring(2) + ".xml";
                    File in = new File(result, propsFileName);
                    fis = new FileInputStream( in );
                    props.loadFromXML(fis);
                } finally {
                    if (fis != null) {
                        fis.close();
                    }
                }
                
                acquireOnRelease = Boolean.parseBoolean(props.getProperty("acquireOnRelease", "false")); 
                if (acquireOnRelease) {
                    label = props.getProperty("label", "");
                    try {
                        timeOut = Integer.parseInt(props.getProperty("reservationTimeout", "0"));
                    } catch (NumberFormatException nfe) {}
                }
            }
            if (acquireOnRelease) {
                result = acquireBackupReservation(label, timeOut, acquireOnRelease, true);
            } else {
                // deletionStage is still null if root setup took the reservation branch; the stage
                // is then placed beside the reservation.
                if (deletionStage == null) {
                    deletionStage = new File(result.getParentFile(), deletionStageName);
                }
                // The rename turns the reservation directory back into the stage, carrying its
                // queue folders; an unconfirmed rename throws IOException.
                hardTargetRename(result, deletionStage);
                // now the top level active reservation has been removed.
                // we can trash the props data as we want
                if (propsFileName != null) {
                    // Only the newest properties file is removed; propsFileName stays null for
                    // old-style reservations.
                    File f = new File(deletionStage, propsFileName);
                    f.delete();
                }
            }
        }
		return result;
	}
    
    static void hardTargetRename(File existingReservation, File newReservation) throws IOException {
        if (!renameFile(existingReservation, newReservation)) {
            throw new IOException("Hard target rename failed: " + existingReservation.getAbsolutePath() + " to " +
                    newReservation.getAbsolutePath());
        }
    }
    
    // attempt to rename existing directory to new directory, retrying up to retries times
    // a rename only counts as successful if hardTargetExists confirms the target
    // return true for success, false for failure
    static boolean renameFile(File existingReservation, File newReservation) {
        // At most retries attempts; a rename counts only once hardTargetExists confirms the
        // target.
        for (int i = 0; i < retries; i++) {
            if (existingReservation.renameTo(newReservation)) {
                File localNewReservation = new File(newReservation.getAbsolutePath());
                if (hardTargetExists(localNewReservation, i)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Confirms a rename target: missing gives false, a plain file gives true, and a directory
     * gives true only if a uniquely named flag file can be created in it and is then deleted.
     * retry only varies the flag name.
     */
    private static boolean hardTargetExists(File localNewReservation, int retry) {
        if (!localNewReservation.exists()) return false;
        if (!localNewReservation.isDirectory()) return true;
        // a directory is confirmed by creating a unique file in it
        File flagFile = null;
        String name = Integer.toString(retry) + "." + FileUtil.getRandomFileNameBase64() + 
            ".flag" + System.currentTimeMillis();
        flagFile = new File(localNewReservation, name);
        boolean created = false;
        try {
            created = flagFile.createNewFile();
        } catch (IOException ioe) {
            return false;
        } finally {
            if (created) {
                flagFile.delete();  // try to delete it cleanly
            }
        }
        return created;
    }

    // returns the earliest reservation in the backup root, or null if there is none or it cannot be determined
    static File findReservation() {
        try {
            return findReservation(true);
        } catch (IOException ioe) {
            return null;
        }
    }
    
    /**
     * Unsafe mode: extra reservations are also merged into the earliest, and a failed merge throws
     * IOException.
     */
    public static File findReservationAndCleanup() throws IOException {
        return findReservation(false);
    }
    
    static File findReservation(boolean safe) throws IOException {
        return findReservation(getBackupRoot1(), safe);
    }
    
    /**
     * Lists reservation directories of both naming styles and returns the one with the oldest
     * modification time, or null if none or the listing is null. When several exist, the later
     * ones are moved into a new "<random>.reservations<millis>" folder inside the oldest; safe =
     * true ignores failures of that merge, safe = false throws the first IOException.
     */
    static File findReservation(File localBackupRoot, boolean safe) throws IOException {
        // backupReservation- is for old-style reservation based on directory name
        String target1 = "backupReservation-";
        
        // bR is for new style reservation based on properties file
        String target2 = bReservation;
        
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                // only reservation directories
                if ( !(name.startsWith(target1) || name.startsWith(target2))) return false;  // only matches okay
                // Only directories count, so a file that merely shares a prefix is ignored.
                if (!new File(dir, name).isDirectory()) {
                    return false;
                }
                return true;
            }
        };
        File[] list = FileCollector.listFiles(localBackupRoot, filter);
        if (list == null) return null;
        if (list.length > 0) {
            if (list.length > 1) {
                // we need the earliest in the list so create a custom comparator
                Comparator c = new Comparator() {
                    public int compare(Object o1, Object o2) {
                        
                        File f1 = (File) o1;
                        File f2 = (File) o2;

                        // The sign of the long difference is mapped to -1, 0 or 1 rather than cast
                        // to int, which could flip the sign for gaps beyond 2^31 ms, about 24.8
                        // days.
                        long delta = f1.lastModified() - f2.lastModified();
                        if (delta < 0) return -1;
                        if (delta == 0) return 0;
                        return 1;
                    }
                };
                
                Arrays.sort(list, c);
                
                // multiple active reservations: move the later ones into the earliest
                String name = FileUtil.getRandomFileNameBase64();
                name += ".reservations";
                name += System.currentTimeMillis();
                File dest = new File(list[0], name);
                if (!dest.mkdir() && !safe) {
                    throw new IOException("Failed to make directory: " + dest.getAbsolutePath());
                }
                IOException caught = null;
                // Stops early if the oldest directory disappears, since there is nowhere left to
                // move the others.
                for (int i = 1;i < list.length && list[0].exists(); i++) {
                    File iDest = new File(dest, list[i].getName());
                    try {
                        // Failures are collected, not thrown at once, so every remaining
                        // reservation still gets a move attempt.
                        hardTargetRename(list[i], iDest);
                    } catch (IOException ioe) {
                        if (caught == null) caught = ioe;
                    }
                }
                if (caught != null && !safe) {
                    throw caught;
                }
            }
            // The oldest reservation is returned even when some moves failed in safe mode.
            return list[0];
        }
        
        return null;
    }
    
    /**
     * Repeats hardTargetExists up to retries times, each with a different flag name, and returns
     * true on the first success.
     */
    public boolean hardTargetExistsWithRetries(File f) {
        for (int i = 0; i < retries; i++) {
            if (hardTargetExists(f, i)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Starts a new queue folder under the active reservation, or under the deletion stage when
     * there is none; queueDeletion calls it after a failed create.
     */
    private static boolean updateQueueDest() {
        File reservation = findReservation();
        File parent = reservation;
        if (reservation == null) {
            parent = deletionStage;
        }
        return makeNewQueueDest(parent);
    }
    
    /**
     * Entries added to the current queue folder since it was started; queueDeletion opens a new
     * folder at 500.
     */
    static int filePerDirCount = 0;
    
    /**
     * Creates queue folder "dQ<random>" under queueParent with marker "!!dQ<random>.txt", whose
     * text is queueParent's name, e.g. "ds" or "bR<id>"; listDeletionQueue reads it to find the
     * queue's owner. On success queueDest points at the new folder in canonical form. Static
     * synchronized, so it uses the same class lock as makeBackupRoot.
     */
    private synchronized static boolean makeNewQueueDest(File queueParent) {
        String randomName = FileUtil.getRandomFileNameBase64();
        String name = deletionPrefix + randomName;
        boolean created = false;
        File localQueueDest = new File(queueParent,name);
        
        // create a marker file inside the queue folder to find the queue owner
        File marker = new File(localQueueDest, "!!" + localQueueDest.getName() + ".txt");
        
        try {
            created = localQueueDest.mkdir();
            if (created) {
                FileWriter fw = null;
                try {
                    fw = new FileWriter(marker);
                    fw.write(queueParent.getName());
                } catch (IOException ioe) {
                    created = false;
                } finally {
                    if (fw != null) {
                        try {
                            fw.close();
                        } catch (IOException ioe) {
                            created = false;
                        }
                    }
                    if (!created) {
                        marker.delete();  // try to delete it cleanly
                    }
                }
                if (created) {
                    try {
                        queueDest = localQueueDest.getCanonicalFile();
                    } catch (IOException ioe) {}
                }
            }
        } finally {
            // This cleanup runs only while no queue folder has ever been set; an earlier queueDest
            // stays in use when a later creation fails.
            if (queueDest == null) {
                marker.delete();
                localQueueDest.delete();
                created = false;
            }
        }
        return created;
    }
    
	/**
	 * Chooses the directory whose queues are reported and hands it to listDeletionQueue(File); an
	 * existing deletion stage takes priority over any reservation.
	 */
	public static Iterator listDeletionQueue() throws IOException {
        // Without a reservation the deletion stage is listed; an expired non-rolling reservation is released first
        if (deletionStage != null && deletionStage.exists()) {
            return listDeletionQueue(deletionStage);
        }

        File reservation = findReservation();

        if (reservation == null) {
            return emptyIterator;
        }

        BackupReservation br = loadReservation(reservation);

        if (!br.getAcquireOnRelease()) {
            // The timeout is in minutes: startTime 1000000 with timeout 30 expires once now passes
            // 1000000 + 30 * 60000 = 2800000 ms. A timeout of 0 never expires, and rolling
            // reservations are never released here.
            if ((br.getReservationTimeout() > 0) && (br.getStartTime() + 
                        br.getReservationTimeout()*60000 < System.currentTimeMillis())) {
                releaseReservation();
                if (deletionStage != null && deletionStage.exists()) {
                    return listDeletionQueue(deletionStage);
                } else {
                    return emptyIterator;
                }
            }
        }
        
        // An unexpired or rolling reservation is walked for queues of old enough released
        // generations.
        return listDeletionQueue(reservation);
		
    }
    
    /**
     * Follows the previousReservation chain back through properties files stored in the
     * reservation's directory. generationDistance counts links marked as having released their
     * predecessor; every reservation reached after two or more such links goes into toDelete, and
     * the chain's end adds "ds" at that distance. Only the last id collected goes into
     * propertyFileToDelete.
     */
    private static void processReservation(File reservation,
            Set toDelete, Set propertyFileToDelete) throws IOException {
        BackupReservation br = loadReservation(reservation);
        
        int generationDistance = 0; // number of released generations walked back so far
        boolean released = false;
        String leafReservation = null;
        
        // walk backwards collecting the reservations more than one released generation old
        while (br != null) {
            // Example: C released B, B released A, A's previous is "ds". Distance is 0 at C, 1 at
            // B and 2 at A, so A's id and then "ds" are added while C and B are kept.
            if (generationDistance > 1) {
                toDelete.add(br.getId());
                leafReservation = br.getId();
            }
            
            released = br.getReleasedPreviousReservation();
            if (released) ++generationDistance;
            String previousReservation = br.getPreviousReservation();
            // Only "bR" names have a properties file to follow; "ds", old-style names and null end
            // the walk.
            if (previousReservation != null && previousReservation.startsWith(bReservation)) {
                br = loadReservationFile(br.getDirectory(), br.getPreviousReservation());
            } else {
                if (generationDistance > 1) {
                    toDelete.add(deletionStageName);
                }
                br = null;
            } 
        } // end of while
        
        if (leafReservation != null) {
            propertyFileToDelete.add(leafReservation);
        }
    }
    
    /**
     * Walks dir and nested reservation directories breadth first and collects queued files.
     * Starting at "ds" with no reservation seen, every queue folder is reported and stray
     * properties files are deleted. Once a reservation is visited, only queue folders whose marker
     * names a reservation in its toDelete set are reported. At the end the oldest collected
     * reservation's properties file is deleted unless one of its queue folders was reported.
     */
    public static Iterator listDeletionQueue(File dir) throws IOException {
        if (dir == null) {
            return emptyIterator;
        }
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                // Marker files, queue folders, both reservation styles and properties files pass;
                // anything else is ignored.
                return name.startsWith("!!" + bReservation)
                        || (name.startsWith(deletionPrefix))
                        || (name.startsWith("backupReservation-"))
                        || (name.startsWith(bReservation))
                        || (name.startsWith(pReservation)) ;
            }
        };
        Set toDelete = null;
        Set propertyFileToDelete = null;
        ArrayList result = new ArrayList();
        ArrayList recurse = new ArrayList();
        recurse.add(dir);
        while (recurse.size() > 0) {
            File r = (File) recurse.remove(0);
            String name = r.getName();
            // Only the starting directory can fail this test, since children are queued only with
            // a reservation prefix; a start such as root/backup gives an empty result.
            if (!name.startsWith("backupReservation-") && !name.startsWith(bReservation) && !(name.equals(deletionStageName))) continue;
            
            if (r.getName().startsWith(bReservation) || r.getName().startsWith("backupReservation-")) {
                // Fresh sets per reservation, so its queue folders are judged against its own
                // chain; the deletion step after the loop uses the sets of the last reservation
                // visited.
                toDelete = new HashSet();
                propertyFileToDelete = new HashSet();
                processReservation(r, toDelete, propertyFileToDelete);
            }
            
            File[] list = FileCollector.listFiles(r, filter);
            if (list == null) continue;
            for (int i = 0; i < list.length; i++) {
                File f = list[i];
                
                if (f.getName().startsWith(pReservation)) {
                    // Properties files are deleted only in a plain stage sweep; inside a
                    // reservation they hold the chain processReservation reads.
                    if (toDelete == null) {
                        f.delete(); // clean up properties file if we are doing a normal sweep
                    }
                }
                if (f.isDirectory()) {
                    if (f.getName().startsWith(deletionPrefix)) {
                        if (toDelete == null) {
                            // In a plain sweep every queue folder is reported whatever its owner.
                            addQueueItems(f, result);
                        } else {
                            // check for deletion queue ownership marker file
                            String marker = "!!" + f.getName() +".txt";
                            FileReader fr = null;
                            BufferedReader br = null;
                            String reservation = null;
                            File markerFile = new File(f, marker);
                            if (markerFile.exists()) {
                                try {
                                    fr = new FileReader(markerFile);
                                    br = new BufferedReader(fr);
                                    // The marker's first line is the name of the directory the
                                    // queue was made in.
                                    reservation = br.readLine();
                                } catch (FileNotFoundException fnfe) {
                                } finally {
                                    if (br != null) {
                                        br.close();
                                    }
                                }
                            }
                            if (reservation != null) {
                                // A queue owned by an old generation is reported, and its owner is
                                // dropped from propertyFileToDelete so its properties file
                                // survives this call.
                                if (toDelete.contains(reservation)) {
                                    propertyFileToDelete.remove(reservation);
                                    addQueueItems(f,result);
                                }
                            }
                        }
                    } else if (f.getName().startsWith("backupReservation-") || f.getName().startsWith(bReservation)) {
                        recurse.add(f);
                    }
                }
            }
        }
        
        // delete property files for reservations to be deleted
        
        if (propertyFileToDelete != null) {
            Iterator i = propertyFileToDelete.iterator();
            while (i.hasNext()) {
                String target = (String) i.next();
                // Only bare "bR" names become a file name, e.g. "bRabc" gives dir/pRabc.xml; names
                // with '/' or '\' are skipped so the target stays directly in dir.
                if (target.startsWith(bReservation) && (target.indexOf('/') < 0) && (target.indexOf('\\')) < 0) {
                    File targetFile = new File(dir, pReservation + target.substring(2) + ".xml");
                    targetFile.delete();
                }
            }
        }
        return result.iterator();
    }

    
    /**
     * Adds every entry of queue folder d except its "!!dQ" marker. When there are no other
     * entries, the marker (if present) and then the folder are added instead, in that order, so a
     * caller deleting in order removes the marker before the now empty folder.
     */
    private static void addQueueItems(File d, ArrayList result) {
        File[] items = FileCollector.listFiles(d);
        if (items == null) return;
        File reservationId = null;
        boolean added = false;
        for (int i = 0; i < items.length; i++) {
            if (items[i].getName().startsWith("!!" + deletionPrefix)) {
                reservationId = items[i];
            } else {
                added = true;
                result.add(items[i]);
            }
        }
        if (!added) {
            if (reservationId != null) {
                result.add(reservationId);
            }
            result.add(d);
        }
    }
    
    /**
     * Iterator with no elements; next returns null instead of throwing NoSuchElementException, and
     * remove does nothing.
     */
    public static class EmptyIterator implements Iterator {
        public boolean hasNext() {
            return false;
        }
        public Object next() {
            return null;
        }
        public void remove() {}
    }
    
    /**
     * Default values handed with every reservation proxy built here: not rolling, timeout and
     * start time 0, empty label and previous name, no directory and no id.
     */
    public static class DefaultBackupReservationValues implements BackupReservation {
        public boolean getAcquireOnRelease() {
            return false;
        }
        
        public String getLabel() {
            return "";
        }
        
        public String getPreviousReservation() {
            return "";
        }
        
        public boolean getReleasedPreviousReservation() {
            return false;
        }
        
        public long getReservationTimeout() {
            return 0;
        }
        
        public long getStartTime() {
            return 0;
        }
        
        public File getDirectory() {
            return null;
        }
        
        public String getId() {
            return null;
        }

    }
    
    static final DefaultBackupReservationValues defaultBackupReservationValues = new DefaultBackupReservationValues();
    
    
    /**
     * Uses the directory's own name to find its settings.
     */
    public static BackupReservation loadReservation(File reservation) throws IOException {
        return loadReservationFile(reservation, reservation.getName());
    }
    
    /**
     * Builds a BackupReservation proxy from a properties file in directory reservation. name may
     * be a reservation "bR<id>", mapped to "pR<id>.xml", or a properties file "pR<id>.xml", mapped
     * back to id "bR<id>"; old-style names are parsed from the name alone. Returns null when the
     * properties file does not exist.
     */
    public static BackupReservation loadReservationFile(File reservation, String name) throws IOException {
        String reservationName = null;
        if (name.startsWith(bReservation)) {
            reservationName = name;
            name = pReservation + name.substring(2) + ".xml";
        } else {
            if (name.startsWith("backupReservation-")) {
                return loadReservationFromFileName(name);
            }
            // e.g. "pRabc.xml" has length 9, so substring(2, 5) gives "abc" and the id "bRabc".
            reservationName = bReservation + name.substring(2, name.length()-4);
        }
        File f = new File(reservation, name);
        if (!f.exists()) return null;
        
        InvocationHandler h = new PropertiesInvocationHandler(reservationName, f, defaultBackupReservationValues);
        
        // The proxy implements only BackupReservation; each getter call goes to the invocation
        // handler.
        return (BackupReservation) Proxy.newProxyInstance(BackupReservation.class.getClassLoader(), new Class[]{ BackupReservation.class }, h);
    }
    
    /**
     * Rebuilds settings from an old-style name split on '-': piece 1 is the label, piece 2 the
     * start time, piece 3 the timeout in ms converted to minutes, piece 4 "rolling" or not; the
     * whole name is the id. "backupReservation-nightly-1000-7200000-rolling" gives timeout 120 and
     * acquireOnRelease true. A label containing '-' shifts later pieces, and a non-numeric piece 3
     * throws NumberFormatException.
     */
    private static BackupReservation loadReservationFromFileName(String name) {
        if (!name.startsWith("backupReservation-")) return null;

        Properties props = new Properties();
        String pieces[] = name.split("-");
        if (pieces.length > 1) {
            props.setProperty("label", pieces[1]);
        }

        if (pieces.length > 2) {
            props.setProperty("startTime", pieces[2]);
        }
        
        if (pieces.length > 3) {
            props.setProperty("reservationTimeout", Long.toString(Long.parseLong(pieces[3]) / (1000*60)));
        }

        if (pieces.length > 4) {
            props.setProperty("acquireOnRelease", pieces[4].equals("rolling") ? "true" : "false");
        }
        
        props.setProperty("id", name);

        InvocationHandler h = new PropertiesInvocationHandler(props, defaultBackupReservationValues);
        
        return (BackupReservation) Proxy.newProxyInstance(BackupReservation.class.getClassLoader(), new Class[]{ BackupReservation.class }, h);
    }
    
    public static boolean isReservationDone() {
        return true;
    }
    
    /**
     * Directory "ds" under the backup root that gathers queues while no reservation holds them;
     * set by checkBackupRoot or releaseReservation, null until then.
     */
    static File deletionStage = null;
    static final String deletionStageName = "ds";  // deletion stage
    
    public static final EmptyIterator emptyIterator = new EmptyIterator();
    
    public static String[] isFileCollectionInProgress() {
        String[] myFile = new String[2] ;
        myFile[0] =  "node1_collectionInProgress";
        myFile[1] =  "node2_collectionInProgress";                      
        return myFile;
    }

    /**
     * Trash folder made by checkBackupRoot; stays null when root setup found a reservation.
     */
    static File deletionDest = null; // canonical form
    public static void createReservationFile() {
    }
    
    public static void removeReservationFile() {
    }
        
    /**
     * root is canonical but File.equals compares path text, so rootDir must also be canonical to
     * match.
     */
    public static boolean isBackupRoot(File rootDir) {  // returns true if rootDir is the configured backup root
        if ((rootDir == null) || (root == null)) return false;
        return rootDir.equals(root);
    }
    
    /**
     * Set by makeNewQueueDest to the newest queue folder, in canonical form.
     */
    static File queueDest = null;  // name of the queue used on adding to the queue.
    static File backupReservationStage = null;
    
    public static File getDeletionDest() {
        return deletionDest;
    }
    
    /**
     * Triggers root setup on first use, so any reservation lookup may create root/backup; a failed
     * setup throws RuntimeException.
     */
    static File getBackupRoot1() {
        makeBackupRoot();
        return backupRoot1;
    }
    
    /**
     * "pR" names properties files and "bR" reservation directories; code maps between them with
     * substring(2).
     */
    static final String pReservation = "pR";
    static final String bReservation = "bR";
    
    static AtomicInteger deletionSerial = new AtomicInteger(0);
    
    /**
     * Records a deletion as an empty file named encodePath(in) in the current queue folder. After
     * a failed create at attempts 0, 10, 20 and so on (i % (100 / 10) == 0) a new queue folder is
     * made; after 100 failures the first IOException, or a new one, is thrown.
     * processDeletionQueue acts only on names starting with "docm".
     */
    public static void queueDeletion(String in) throws IOException {
        IOException thrown = null;
        boolean created = false;
        String name = encodePath(in); // encode the name so it can be pulled out of the dQ's
        makeBackupRoot();
 
        // create the queue entry, switching to a new queue destination every tenth failed attempt
        for (int i = 0; !created && i < retries; i++) {
            File queuedDelete = new File(queueDest, name);
            try {
                created = queuedDelete.createNewFile();
            } catch (IOException ioe) {
                if (thrown == null) {
                    thrown = ioe;
                }
            }
            
            if (!created && (i % (retries / 10) == 0)) {
                if (updateQueueDest()) {
                    filePerDirCount = 0;
                }
            }
        }
        if (!created) {
            if (thrown != null) throw thrown;
            throw new IOException("Failed to queue file for deletion: " + name);
        }
        
        // After 500 entries a sibling queue folder is started; if that fails the count drops to
        // 250, so the next try comes 250 entries later.
        if (++filePerDirCount >= 500) {
            if (makeNewQueueDest(queueDest.getParentFile())) {
                filePerDirCount = 0;
            } else {
                filePerDirCount = 250;
            }
        }
    }

    
    /**
     * Indexed by ASCII code; true means encodePath must escape the character.
     */
    private static boolean[] encode = new boolean[128];
    
    static {
        for (int i = 0; i < encode.length; i++) {
            encode[i] = true;
            if (Character.isDigit(i) || Character.isLetter(i)) {
                encode[i] = false;
            }
        }
        // Only ASCII letters, digits, '.' and '-' stay literal; '/', '\', '!', '_' and the rest
        // are escaped, so an encoded name has no separators and '!' and '_' appear only as escape
        // syntax.
        encode['.'] = encode['-'] = false;
    }
    
	/**
	 * Escapes each character outside the literal set as '!' plus its lower-case hex code and
	 * writes '_' before the next literal character to end the escape; back-to-back escapes get no
	 * separator and a trailing one none. "a/b c" becomes "a!2f_b!20_c", and "//" becomes "!2f!2f".
	 * decodePath reverses it.
	 */
	public static String encodePath(String in) {
        try {
            StringBuffer buf = new StringBuffer();
            char pending = 0;
            for (int i = 0; i < in.length(); i++) {
                int c = in.charAt(i);
                // Codes below 32 and above 127 are escaped without indexing the table, which has
                // only 128 entries.
                if (c < 32 || c > 127 || encode[c]) {  // out of range for encoding as a character is automatically invalid
                    buf.append('!');
                    buf.append(Integer.toHexString(c));
                    pending = '_';
                } else {
                    if (pending != 0) {
                        buf.append(pending);
                        pending = 0;
                    }
                    buf.append((char) c);
                }
            }
            return buf.toString();
        } catch (RuntimeException re) {
            throw re;
        }
    }
    
	/**
	 * Carries out queued work below dir, which must itself be "ds" or carry a reservation prefix:
	 * trash folders are emptied and removed, queue folders are executed, and nested reservation
	 * directories are visited breadth first.
	 */
	public static void executeQueuedDeletions(File dir) {
        if (dir == null) return;
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.startsWith(deletionPrefix)
                        ||  name.startsWith(trashPrefix)
                        || (name.startsWith("backupReservation-"))
                        || (name.startsWith(bReservation));
            }
        };
        ArrayList recurse = new ArrayList();
        recurse.add(dir);
        while (recurse.size() > 0) {
            File r = (File) recurse.remove(0);
            String name = r.getName();
            if (!name.startsWith("backupReservation-") && !(name.equals(deletionStageName)) && !name.startsWith(bReservation)) continue;
            
            File[] list = FileCollector.listFiles(r, filter);
            if (list == null) continue;
            for (int i = 0; i < list.length; i++) {
                File f = list[i];
                
                if (f.isDirectory()) {
                    if (f.getName().startsWith(trashPrefix)) {
                        processTrash(f);
                    } 
                    if (f.getName().startsWith(deletionPrefix)) {
                        processDeletionQueue(f);
                    }
                    
                    // Queue folders are never descended into as reservations; only directories
                    // with a reservation prefix are.
                    if (!f.getName().startsWith(deletionPrefix)
                            && (f.getName().startsWith("backupReservation-") || f.getName().startsWith(bReservation))) {
                        recurse.add(f);
                    }
                } 
            }
        }
    }
    
    /**
     * Deletes the trash folder and all its contents without recursion, using an explicit stack.
     */
    private static void processTrash(File in) {
        String tName = in.getName();
        if (!tName.startsWith(trashPrefix)) return;
        Stack recurse = new Stack();
        Set visited = new HashSet(); // a folder is emptied once; on its second pass it is only deleted
        recurse.push(in);
        while (recurse.size() > 0) {
            File r = (File) recurse.pop();
            File[] list = FileCollector.listFiles(r);
            // A folder is deleted when empty, unlistable or seen a second time. For tR/x/y: tR is
            // listed and pushed back, x fails to delete and is pushed; x is listed, pushed back, y
            // deleted; x is then empty and deleted, then tR. A child that cannot be removed costs
            // only one more delete attempt on the second pass, so the loop ends.
            if (list == null || list.length < 1 || !visited.add(r)) {
                r.delete();
                continue;
            }
            recurse.push(r);
            for (int i = 0; i < list.length; i++) {
                File f = list[i];
                // Files and empty folders go at once; a folder that survives still has contents
                // and is emptied later from the stack.
                f.delete();
                if (!f.exists()) continue;
                if (!f.isDirectory()) continue;
                recurse.push(f);
            }
        }
           
    }
    
    
    
    /**
     * Executes one queue folder: each entry starting with "docm" is decoded to a path under root,
     * and the target then the entry are deleted. An entry stays when decoding gives null or either
     * delete fails, so a later run sees it again. The folder is deleted only when successes reach
     * the number of listed entries, which an empty listing also meets.
     */
    private static void processDeletionQueue(File f) {
        if (!f.getName().startsWith(deletionPrefix)) return;
        File[] list = FileCollector.listFiles(f);
        if (list == null) return;
        int deleted = 0;
        for (int i = 0; i < list.length; i++) {
            if (list[i].getName().startsWith("docm")) {
                File target = decodePath(list[i].getName());
                if (target != null && target.delete() && list[i].delete()) {
                    deleted++;
                }
            }
        }
        if (deleted >= list.length) {
            f.delete();
        }
    }
    
    // requires: in doesn't contain null data bytes, in may or may not be equal to the value given in encodePath
    // returns: the File corresponding to the value given in encodePath, with failovers to handle mis-encoded.
    //          null if the path is not within the backup root, including via ".."
    public static File decodePath(String name) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            int n = i;
            // An escape runs from after '!' to the next '_' or the next '!', whichever is first,
            // or to the end. After '_' the loop resumes past it; before another '!' it resumes on
            // that '!'. For "a!2f_b" at i = 1 the '_' is at 4, "2f" parses to '/', i becomes 4 and
            // 'b' follows, giving "a/b".
            if (c == '!') {
                int j = name.indexOf('!', i+1);  // start of the next escape sequence
                int k = name.indexOf('_', i+1);  // terminator of an escape sequence
                
                if ((k > 0) && ((j < 0) || (k < j))) {
                    j = k;
                    n = j; // for escape sequence terminated by an '_'
                } else {
                    // e.g. "!2f!2f": j = 3, so n = 2 and the next pass starts on the second '!'.
                    n = j - 1; // escape sequence followed directly by another one
                }
                
                if (j < 0) {
                    j = name.length();
                    n = j; // for non-terminated escape sequence
                }
                
                try {
                    c = (char) Integer.parseInt(name.substring(i + 1, j), 16);
                } catch (NumberFormatException nfe) {
                    c = '?';
                } // on failure continue with an unusual but handled character
                i = n;
            }
            buf.append(c);
        }
        String filePath = buf.toString();
        // Rejects any ".." segment between separators or at the start, e.g. "a/../b" or "../x"
        // where the separator is '/'.
        if (filePath.indexOf(File.separator + ".." + File.separator) != -1) return null;
        if (filePath.startsWith(".." + File.separator)) return null;
        // Resolved against root itself, not root/backup.
        File out = new File( root, filePath );

        // one more check before the file is used.
        try {
            String backupRootCanonPath = root.getCanonicalPath();
            String outCanonPath = out.getCanonicalPath();
            // The added separator makes the prefix test match whole components: with root
            // "/data/r", "/data/rx/f" is rejected while "/data/r/f" is accepted, and root itself
            // is rejected.
            if (!backupRootCanonPath.endsWith(File.separator)) {
                backupRootCanonPath = backupRootCanonPath + File.separator;
            }
            if (outCanonPath.startsWith(backupRootCanonPath)) {
                return out;
            } else {
                return null;
            }
        } catch (IOException ioe) {
            // A path that cannot be made canonical is treated as outside root.
            return null;
        }
    }
}
