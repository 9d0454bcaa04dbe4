package com.weldeto.android.db;

import com.arcsoft.facerecognition.AFR_FSDKFace;
import com.arcsoft.facerecognition.AFR_FSDKVersion;
import com.guo.android_extend.java.ExtInputStream;
import com.guo.android_extend.java.ExtOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地人脸特征库（ArcSoft）：目录下 face.txt 先是引擎版本，随后每行一个已录入的用户名；
 * 用户名.data 依次存放该用户的各个人脸特征。SDK 的 appid 与密钥取设置（System property）。
 */
public class FaceDB {

    public static String appid = System.getProperty("weldeto.arcsoft.appid", "");
    public static String ft_key = System.getProperty("weldeto.arcsoft.ftKey", "");
    public static String fr_key = System.getProperty("weldeto.arcsoft.frKey", "");

    private final String mDBPath;
    public List<FaceRegist> mRegister = new ArrayList<>();

    public FaceDB(String path) {
        mDBPath = path;
    }

    public static class FaceRegist {
        public String mName;
        public List<AFR_FSDKFace> mFaceList = new ArrayList<>();

        public FaceRegist(String name) {
            mName = name;
        }
    }

    private File index() {
        return new File(mDBPath, "face.txt");
    }

    /** 读入全部已录入的人脸；读到人脸库时为 true */
    public boolean loadFaces() {
        mRegister.clear();
        if (!index().isFile()) {
            return false;
        }
        try (ExtInputStream in = new ExtInputStream(new FileInputStream(index()))) {
            in.readString(); // 引擎版本
            for (String name; (name = in.readString()) != null; ) {
                FaceRegist regist = new FaceRegist(name);
                File data = new File(mDBPath, name + ".data");
                if (data.isFile()) {
                    try (InputStream din = new FileInputStream(data)) {
                        AFR_FSDKFace face = new AFR_FSDKFace();
                        while (readFeature(din, face)) {
                            regist.mFaceList.add(face.clone());
                        }
                    }
                }
                mRegister.add(regist);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean readFeature(InputStream in, AFR_FSDKFace face) throws IOException {
        byte[] d = face.getFeatureData();
        if (d.length == 0) {
            return false;
        }
        for (int done = 0; done < d.length; ) {
            int r = in.read(d, done, d.length - done);
            if (r < 0) {
                return false;
            }
            done += r;
        }
        return true;
    }

    /** 为 name 录入一个人脸特征；写不进文件时为 false */
    public boolean addFace(String name, AFR_FSDKFace face) {
        try {
            FaceRegist regist = null;
            for (FaceRegist r : mRegister) {
                if (r.mName.equals(name)) {
                    regist = r;
                }
            }
            new File(mDBPath).mkdirs();
            boolean newIndex = !index().isFile() || index().length() == 0;
            if (regist == null) {
                try (ExtOutputStream out = new ExtOutputStream(new FileOutputStream(index(), true))) {
                    if (newIndex) {
                        AFR_FSDKVersion version = new AFR_FSDKVersion();
                        out.writeString(version.toString() + "," + version.getFeatureLevel());
                    }
                    out.writeString(name);
                }
                regist = new FaceRegist(name);
                mRegister.add(regist);
            }
            try (FileOutputStream out = new FileOutputStream(new File(mDBPath, name + ".data"), true)) {
                out.write(face.getFeatureData());
            }
            regist.mFaceList.add(face.clone());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
