package com.weldeto.android.utility;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.weldeto.android.R;
import com.weldeto.android.model.FileType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The file list and the attachment viewer name and draw a file by its type through this rule. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void typeGivesTheNameAndIconFromResources() {
        FileType pdf = FileUtil.getFileType(context, "pdf");
        assertEquals(context.getString(R.string.htmlview_file_pdf), pdf.tName);
        assertEquals("PDF文档", pdf.tName);
        assertEquals(R.drawable.file_pdf, pdf.tCode);
    }

    @Test
    public void archivesShareTheNameButNotTheIcon() {
        FileType rar = FileUtil.getFileType(context, "rar");
        FileType zip = FileUtil.getFileType(context, "zip");
        assertEquals(zip.tName, rar.tName);
        assertEquals(R.drawable.file_rar, rar.tCode);
        assertEquals(R.drawable.file_zip, zip.tCode);
    }

    @Test
    public void picturesAndUnknownTypes() {
        assertEquals(R.drawable.egt, FileUtil.getFileType(context, "jpeg").tCode);
        FileType other = FileUtil.getFileType(context, "apk");
        assertEquals(context.getString(R.string.htmlview_file_xx), other.tName);
        assertEquals(R.drawable.file_unknown, other.tCode);
    }
}
