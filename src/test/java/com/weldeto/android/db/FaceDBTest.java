package com.weldeto.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.arcsoft.facerecognition.AFR_FSDKFace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** LoginActivity offers face login only when loadFaces reads a face store holding the user. */
public class FaceDBTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void loadFacesReportsWhetherAStoreWasRead() {
        String path = dir.getRoot().getPath() + "/face";
        assertFalse(new FaceDB(path).loadFaces());

        assertTrue(new FaceDB(path).addFace("zhangsan", new AFR_FSDKFace()));
        FaceDB db = new FaceDB(path);
        assertTrue(db.loadFaces());
        assertEquals("zhangsan", db.mRegister.get(0).mName);
    }
}
