/*
 * Implements the app's Room database over SQLite. It creates ten tables plus three ChatMessage
 * indexes, checks after a migration that each table's live schema matches the expected one, wipes
 * all tables on request, and hands out nine lazily built DAO objects. createOpenHelper wires a
 * RoomOpenHelper delegate into the SQLite open-helper factory taken from the
 * DatabaseConfiguration, so table creation, opening and validation all run through that delegate
 * when the database file is opened. createInvalidationTracker names the same ten tables, so change
 * notifications cover each of them. The DAO getters all lock on this instance and cache their
 * results in volatile fields, so each DAO is built at most once per database object.
 */
package com.pelsanex.im.core.bean;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.pelsanex.im.core.dao.ConversationDao;
import com.pelsanex.im.core.dao.ConversationDao_Impl;
import com.pelsanex.im.core.dao.DepartmentDao;
import com.pelsanex.im.core.dao.DepartmentDao_Impl;
import com.pelsanex.im.core.dao.MessageDao;
import com.pelsanex.im.core.dao.MessageDao_Impl;
import com.pelsanex.im.core.dao.MessageFileDao;
import com.pelsanex.im.core.dao.MessageFileDao_Impl;
import com.pelsanex.im.core.dao.ReceiptStatusDao;
import com.pelsanex.im.core.dao.ReceiptStatusDao_Impl;
import com.pelsanex.im.core.dao.SessionDao;
import com.pelsanex.im.core.dao.SessionDao_Impl;
import com.pelsanex.im.core.dao.SessionMemberDao;
import com.pelsanex.im.core.dao.SessionMemberDao_Impl;
import com.pelsanex.im.core.dao.UserDao;
import com.pelsanex.im.core.dao.UserDao_Impl;
import com.pelsanex.im.core.dao.UserDepartmentDao;
import com.pelsanex.im.core.dao.UserDepartmentDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The concrete database class: each DAO getter declared by AppDatabase is implemented below,
 * together with the open, invalidation and clearing hooks that the base class calls.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached result of userDao(); null until the first call. It is volatile so a thread reading it
   * outside the lock sees either null or a fully constructed instance.
   */
  private volatile UserDao _userDao;

  /**
   * Cached result of msgDao(); built on first use, under the same lock as the other DAO fields.
   */
  private volatile MessageDao _messageDao;

  /**
   * Cached result of convDao(); null until first requested.
   */
  private volatile ConversationDao _conversationDao;

  /**
   * Cached result of sessionDao(); null until first requested.
   */
  private volatile SessionDao _sessionDao;

  /**
   * Cached result of receiptStatusDao(); null until first requested.
   */
  private volatile ReceiptStatusDao _receiptStatusDao;

  /**
   * Cached result of depDao(); null until first requested.
   */
  private volatile DepartmentDao _departmentDao;

  /**
   * Cached result of uDepDao(); null until first requested.
   */
  private volatile UserDepartmentDao _userDepartmentDao;

  /**
   * Cached result of sessionMemberDao(); null until first requested.
   */
  private volatile SessionMemberDao _sessionMemberDao;

  /**
   * Cached result of msgFileDao(); null until first requested.
   */
  private volatile MessageFileDao _messageFileDao;

  /**
   * Builds the SQLite open helper that actually opens the database file. All schema work is handed
   * to the RoomOpenHelper callback constructed first, which the helper invokes when the file is
   * created, upgraded or opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings after the delegate are the identity
    // hash, which is identical to the value written into room_master_table in createAllTables, and
    // the legacy hash. RoomOpenHelper checks these against the stored value on open to detect a
    // schema that differs from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates every table with IF NOT EXISTS, so a table that already exists is left untouched.
      // Each column list must match validateMigration entry for entry, including NOT NULL flags
      // and primary key order, or a later validation throws.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User is keyed by the single integer id. Every column is NOT NULL, so an insert must
        // supply non-null values for all of the text fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `account` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `tel` TEXT NOT NULL, `sign` TEXT NOT NULL, `cname` TEXT NOT NULL, `ename` TEXT NOT NULL, `job` TEXT NOT NULL, `infoSearch` TEXT NOT NULL, `isMale` INTEGER NOT NULL, `bday` INTEGER NOT NULL, `type` INTEGER NOT NULL, `t` INTEGER NOT NULL, `level` INTEGER NOT NULL, `address` TEXT NOT NULL, `logo` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key (id, depId): the same id may appear once per depId. For example, rows (5,
        // 1) and (5, 2) can coexist, while a second (5, 1) conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDepartment` (`id` INTEGER NOT NULL, `t` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `depId` INTEGER NOT NULL, PRIMARY KEY(`id`, `depId`))");
        // Session is keyed by its text sid. The column Flag is spelled with a capital F, and
        // validateMigration looks it up with that exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`sid` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `cid` INTEGER NOT NULL, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `Flag` INTEGER NOT NULL, PRIMARY KEY(`sid`))");
        // One row per (sid, uid) pair, so a given uid appears at most once in each sid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionMember` (`sid` TEXT NOT NULL, `uid` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, PRIMARY KEY(`sid`, `uid`))");
        // One row per (mId, uid) pair. The key column here is spelled mId, unlike the mid used by
        // MessageFile and ChatMessage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiptStatus` (`mId` TEXT NOT NULL, `uid` INTEGER NOT NULL, `isReceipted` INTEGER NOT NULL, PRIMARY KEY(`mId`, `uid`))");
        // Keyed by mid alone, so there is at most one MessageFile row per mid. localPath is the
        // only column in this table that is declared without NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageFile` (`mid` TEXT NOT NULL, `sid` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `type` INTEGER NOT NULL, `token` TEXT NOT NULL, `bytes` INTEGER NOT NULL, `sizew` INTEGER NOT NULL, `sizeh` INTEGER NOT NULL, `md5` TEXT NOT NULL, `localPath` TEXT, `isupload` INTEGER NOT NULL, `status` INTEGER NOT NULL, `t` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`mid`))");
        // ForwardMsg maps each token to one content string; both columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ForwardMsg` (`token` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`token`))");
        // Department is keyed by id. remark is its only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Department` (`id` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `cname` TEXT NOT NULL, `ename` TEXT NOT NULL, `t` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `remark` TEXT, `visible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One Conversation row per sid. draft is the only column here that may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`sid` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `lastMessageId` TEXT NOT NULL, `lastMsgDate` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `draft` TEXT, PRIMARY KEY(`sid`))");
        // from is wrapped in backticks because FROM is an SQL keyword. msgs is the only nullable
        // column among the fifteen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`mid` TEXT NOT NULL, `t` INTEGER NOT NULL, `sid` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `from` TEXT NOT NULL, `utime` INTEGER NOT NULL, `fromid` INTEGER NOT NULL, `toid` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `content` TEXT NOT NULL, `bodyType` INTEGER NOT NULL, `recallBy` INTEGER NOT NULL, `msgs` TEXT, PRIMARY KEY(`mid`))");
        // The three non-unique indexes on mid, sid and t are created without IF NOT EXISTS, unlike
        // the tables, so executing these statements against a database that already holds an index
        // of the same name raises an SQL error.
        _db.execSQL("CREATE  INDEX `index_ChatMessage_mid` ON `ChatMessage` (`mid`)");
        _db.execSQL("CREATE  INDEX `index_ChatMessage_sid` ON `ChatMessage` (`sid`)");
        _db.execSQL("CREATE  INDEX `index_ChatMessage_t` ON `ChatMessage` (`t`)");
        // room_master_table keeps a single row with the fixed id 42 holding the identity hash.
        // INSERT OR REPLACE overwrites that row on each run instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"27cf79329603b941442d43a62343e0b6\")");
      }

      // Drops the ten tables in creation order. SQLite removes a table's indexes along with it;
      // room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `UserDepartment`");
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionMember`");
        _db.execSQL("DROP TABLE IF EXISTS `ReceiptStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageFile`");
        _db.execSQL("DROP TABLE IF EXISTS `ForwardMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `Department`");
        _db.execSQL("DROP TABLE IF EXISTS `Conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
      }

      // Forwards the create event to each registered callback in list order. The null check skips
      // forwarding when no callback list exists.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Open order matters: the database is stored first, then the invalidation tracker is set up
      // on it, and only then are callbacks notified. A callback that runs queries on open
      // therefore already has change tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks the ten tables in creation order against hand-built TableInfo values. The first
      // mismatch throws IllegalStateException carrying both the expected and the found schema, so
      // no later table is checked. TableInfo equality compares the table's columns, foreign keys
      // and indexes.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column(name, type, notNull, primaryKeyPosition): position 0 marks a column outside the
        // primary key, and 1 and up give its place in the key. The map is sized to the column
        // count, which is 18 for User.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(18);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("account", new TableInfo.Column("account", "TEXT", true, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        _columnsUser.put("tel", new TableInfo.Column("tel", "TEXT", true, 0));
        _columnsUser.put("sign", new TableInfo.Column("sign", "TEXT", true, 0));
        _columnsUser.put("cname", new TableInfo.Column("cname", "TEXT", true, 0));
        _columnsUser.put("ename", new TableInfo.Column("ename", "TEXT", true, 0));
        _columnsUser.put("job", new TableInfo.Column("job", "TEXT", true, 0));
        _columnsUser.put("infoSearch", new TableInfo.Column("infoSearch", "TEXT", true, 0));
        _columnsUser.put("isMale", new TableInfo.Column("isMale", "INTEGER", true, 0));
        _columnsUser.put("bday", new TableInfo.Column("bday", "INTEGER", true, 0));
        _columnsUser.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsUser.put("t", new TableInfo.Column("t", "INTEGER", true, 0));
        _columnsUser.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsUser.put("logo", new TableInfo.Column("logo", "INTEGER", true, 0));
        _columnsUser.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0));
        // No foreign keys and no indexes are expected for User, so an index added to this table by
        // a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // read takes the schema SQLite reports for the table right now. A table that is missing
        // has none of the expected columns, so the check below throws.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.pelsanex.im.core.bean.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsUserDepartment = new HashMap<String, TableInfo.Column>(5);
        // id is key position 1 and depId is position 2, mirroring PRIMARY KEY(`id`, `depId`).
        // Swapping the two positions would no longer match the table built by createAllTables.
        _columnsUserDepartment.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserDepartment.put("t", new TableInfo.Column("t", "INTEGER", true, 0));
        _columnsUserDepartment.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsUserDepartment.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsUserDepartment.put("depId", new TableInfo.Column("depId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDepartment = new TableInfo("UserDepartment", _columnsUserDepartment, _foreignKeysUserDepartment, _indicesUserDepartment);
        final TableInfo _existingUserDepartment = TableInfo.read(_db, "UserDepartment");
        if (! _infoUserDepartment.equals(_existingUserDepartment)) {
          throw new IllegalStateException("Migration didn't properly handle UserDepartment(com.pelsanex.im.core.bean.UserDepartment).\n"
                  + " Expected:\n" + _infoUserDepartment + "\n"
                  + " Found:\n" + _existingUserDepartment);
        }
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(7);
        _columnsSession.put("sid", new TableInfo.Column("sid", "TEXT", true, 1));
        _columnsSession.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsSession.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsSession.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
        _columnsSession.put("ctime", new TableInfo.Column("ctime", "INTEGER", true, 0));
        _columnsSession.put("utime", new TableInfo.Column("utime", "INTEGER", true, 0));
        // The map key and column name keep the capital F used in the CREATE statement; a lowercase
        // flag would not match.
        _columnsSession.put("Flag", new TableInfo.Column("Flag", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(_db, "Session");
        if (! _infoSession.equals(_existingSession)) {
          throw new IllegalStateException("Migration didn't properly handle Session(com.pelsanex.im.core.bean.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionMember = new HashMap<String, TableInfo.Column>(3);
        _columnsSessionMember.put("sid", new TableInfo.Column("sid", "TEXT", true, 1));
        // uid is the second key column after sid, matching PRIMARY KEY(`sid`, `uid`).
        _columnsSessionMember.put("uid", new TableInfo.Column("uid", "INTEGER", true, 2));
        _columnsSessionMember.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionMember = new TableInfo("SessionMember", _columnsSessionMember, _foreignKeysSessionMember, _indicesSessionMember);
        final TableInfo _existingSessionMember = TableInfo.read(_db, "SessionMember");
        if (! _infoSessionMember.equals(_existingSessionMember)) {
          throw new IllegalStateException("Migration didn't properly handle SessionMember(com.pelsanex.im.core.bean.SessionMember).\n"
                  + " Expected:\n" + _infoSessionMember + "\n"
                  + " Found:\n" + _existingSessionMember);
        }
        final HashMap<String, TableInfo.Column> _columnsReceiptStatus = new HashMap<String, TableInfo.Column>(3);
        // Spelled mId here to match the ReceiptStatus CREATE statement. It is the first key
        // column, followed by uid at position 2.
        _columnsReceiptStatus.put("mId", new TableInfo.Column("mId", "TEXT", true, 1));
        _columnsReceiptStatus.put("uid", new TableInfo.Column("uid", "INTEGER", true, 2));
        _columnsReceiptStatus.put("isReceipted", new TableInfo.Column("isReceipted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptStatus = new TableInfo("ReceiptStatus", _columnsReceiptStatus, _foreignKeysReceiptStatus, _indicesReceiptStatus);
        final TableInfo _existingReceiptStatus = TableInfo.read(_db, "ReceiptStatus");
        if (! _infoReceiptStatus.equals(_existingReceiptStatus)) {
          throw new IllegalStateException("Migration didn't properly handle ReceiptStatus(com.pelsanex.im.core.bean.ReceiptStatus).\n"
                  + " Expected:\n" + _infoReceiptStatus + "\n"
                  + " Found:\n" + _existingReceiptStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageFile = new HashMap<String, TableInfo.Column>(14);
        _columnsMessageFile.put("mid", new TableInfo.Column("mid", "TEXT", true, 1));
        _columnsMessageFile.put("sid", new TableInfo.Column("sid", "TEXT", true, 0));
        _columnsMessageFile.put("isReceive", new TableInfo.Column("isReceive", "INTEGER", true, 0));
        _columnsMessageFile.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsMessageFile.put("token", new TableInfo.Column("token", "TEXT", true, 0));
        _columnsMessageFile.put("bytes", new TableInfo.Column("bytes", "INTEGER", true, 0));
        _columnsMessageFile.put("sizew", new TableInfo.Column("sizew", "INTEGER", true, 0));
        _columnsMessageFile.put("sizeh", new TableInfo.Column("sizeh", "INTEGER", true, 0));
        _columnsMessageFile.put("md5", new TableInfo.Column("md5", "TEXT", true, 0));
        // localPath is expected to be nullable (notNull false), matching the one MessageFile
        // column created without NOT NULL.
        _columnsMessageFile.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0));
        _columnsMessageFile.put("isupload", new TableInfo.Column("isupload", "INTEGER", true, 0));
        _columnsMessageFile.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsMessageFile.put("t", new TableInfo.Column("t", "INTEGER", true, 0));
        _columnsMessageFile.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageFile = new TableInfo("MessageFile", _columnsMessageFile, _foreignKeysMessageFile, _indicesMessageFile);
        final TableInfo _existingMessageFile = TableInfo.read(_db, "MessageFile");
        if (! _infoMessageFile.equals(_existingMessageFile)) {
          throw new IllegalStateException("Migration didn't properly handle MessageFile(com.pelsanex.im.core.bean.MessageFile).\n"
                  + " Expected:\n" + _infoMessageFile + "\n"
                  + " Found:\n" + _existingMessageFile);
        }
        // ForwardMsg has two required text columns, keyed by token.
        final HashMap<String, TableInfo.Column> _columnsForwardMsg = new HashMap<String, TableInfo.Column>(2);
        _columnsForwardMsg.put("token", new TableInfo.Column("token", "TEXT", true, 1));
        _columnsForwardMsg.put("content", new TableInfo.Column("content", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForwardMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForwardMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForwardMsg = new TableInfo("ForwardMsg", _columnsForwardMsg, _foreignKeysForwardMsg, _indicesForwardMsg);
        final TableInfo _existingForwardMsg = TableInfo.read(_db, "ForwardMsg");
        if (! _infoForwardMsg.equals(_existingForwardMsg)) {
          throw new IllegalStateException("Migration didn't properly handle ForwardMsg(com.pelsanex.im.core.bean.ForwardMsg).\n"
                  + " Expected:\n" + _infoForwardMsg + "\n"
                  + " Found:\n" + _existingForwardMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(9);
        _columnsDepartment.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDepartment.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0));
        _columnsDepartment.put("cname", new TableInfo.Column("cname", "TEXT", true, 0));
        _columnsDepartment.put("ename", new TableInfo.Column("ename", "TEXT", true, 0));
        _columnsDepartment.put("t", new TableInfo.Column("t", "INTEGER", true, 0));
        _columnsDepartment.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsDepartment.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        // remark is expected to be nullable, as in the Department CREATE statement; every other
        // Department column is required.
        _columnsDepartment.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsDepartment.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartment = new TableInfo("Department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final TableInfo _existingDepartment = TableInfo.read(_db, "Department");
        if (! _infoDepartment.equals(_existingDepartment)) {
          throw new IllegalStateException("Migration didn't properly handle Department(com.pelsanex.im.core.bean.Department).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(7);
        _columnsConversation.put("sid", new TableInfo.Column("sid", "TEXT", true, 1));
        _columnsConversation.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsConversation.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsConversation.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", true, 0));
        _columnsConversation.put("lastMsgDate", new TableInfo.Column("lastMsgDate", "INTEGER", true, 0));
        _columnsConversation.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0));
        // draft is the only nullable Conversation column.
        _columnsConversation.put("draft", new TableInfo.Column("draft", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "Conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          throw new IllegalStateException("Migration didn't properly handle Conversation(com.pelsanex.im.core.bean.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // ChatMessage expects fifteen columns with mid as the sole key column; msgs alone is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(15);
        _columnsChatMessage.put("mid", new TableInfo.Column("mid", "TEXT", true, 1));
        _columnsChatMessage.put("t", new TableInfo.Column("t", "INTEGER", true, 0));
        _columnsChatMessage.put("sid", new TableInfo.Column("sid", "TEXT", true, 0));
        _columnsChatMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsChatMessage.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsChatMessage.put("from", new TableInfo.Column("from", "TEXT", true, 0));
        _columnsChatMessage.put("utime", new TableInfo.Column("utime", "INTEGER", true, 0));
        _columnsChatMessage.put("fromid", new TableInfo.Column("fromid", "INTEGER", true, 0));
        _columnsChatMessage.put("toid", new TableInfo.Column("toid", "INTEGER", true, 0));
        _columnsChatMessage.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0));
        _columnsChatMessage.put("sendStatus", new TableInfo.Column("sendStatus", "INTEGER", true, 0));
        _columnsChatMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0));
        _columnsChatMessage.put("bodyType", new TableInfo.Column("bodyType", "INTEGER", true, 0));
        _columnsChatMessage.put("recallBy", new TableInfo.Column("recallBy", "INTEGER", true, 0));
        _columnsChatMessage.put("msgs", new TableInfo.Column("msgs", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        // ChatMessage is the only table whose expected index set is non-empty. Its three names and
        // columns must match the CREATE INDEX statements in createAllTables exactly.
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(3);
        // Index(name, unique, columns) with unique set to false, each covering a single column.
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_mid", false, Arrays.asList("mid")));
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_sid", false, Arrays.asList("sid")));
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_t", false, Arrays.asList("t")));
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "ChatMessage");
        // Last check: if all ten tables match, the method returns normally and the open continues.
        if (! _infoChatMessage.equals(_existingChatMessage)) {
          throw new IllegalStateException("Migration didn't properly handle ChatMessage(com.pelsanex.im.core.bean.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
      }
    }, "27cf79329603b941442d43a62343e0b6", "19d6a5a1711272ac308b393a3c659d6e");
    // Builds the helper configuration from the caller's context and database name, attaching the
    // RoomOpenHelper above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the DatabaseConfiguration, so the caller chooses the underlying
    // SQLite helper implementation. The helper is returned as created, without being opened here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the ten tables watched for changes. A table left out here would not invalidate queries
   * that read from it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "User","UserDepartment","Session","SessionMember","ReceiptStatus","MessageFile","ForwardMsg","Department","Conversation","ChatMessage");
  }

  /**
   * Deletes every row from all ten tables in one transaction. The schema and room_master_table are
   * kept.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, where the deletes, the checkpoint and VACUUM below
    // would block.
    super.assertNotMainThread();
    // Obtains the writable database from the same open helper that beginTransaction below works
    // on, so the deletes run inside that transaction.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class so its bookkeeping applies, while the
      // DELETE statements go straight to _db.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `UserDepartment`");
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `SessionMember`");
      _db.execSQL("DELETE FROM `ReceiptStatus`");
      _db.execSQL("DELETE FROM `MessageFile`");
      _db.execSQL("DELETE FROM `ForwardMsg`");
      _db.execSQL("DELETE FROM `Department`");
      _db.execSQL("DELETE FROM `Conversation`");
      _db.execSQL("DELETE FROM `ChatMessage`");
      // Reached only when every DELETE has succeeded. If one throws, endTransaction in the finally
      // block rolls back all of the deletes, so the tables are never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // The finally steps run whether or not the deletes succeeded.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged changes into the main database file. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so VACUUM is skipped while an outer
      // transaction is still open, for example when clearAllTables was called within one.
      // Otherwise VACUUM rebuilds the file to release the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on most calls. On a
   * miss, the lock on this is taken and the field is rechecked, so two threads racing here still
   * build only one UserDao_Impl.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Every DAO getter locks the same monitor, so first-time creations of different DAOs also
      // run one at a time.
      synchronized(this) {
        // Recheck under the lock, because another thread may have built the DAO between the
        // unlocked read and acquiring the lock.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same double-checked pattern as userDao, caching one MessageDao_Impl bound to this database.
   */
  @Override
  public MessageDao msgDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Same double-checked pattern, caching one ConversationDao_Impl.
   */
  @Override
  public ConversationDao convDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  /**
   * Same double-checked pattern, caching one SessionDao_Impl.
   */
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  /**
   * Same double-checked pattern, caching one ReceiptStatusDao_Impl.
   */
  @Override
  public ReceiptStatusDao receiptStatusDao() {
    if (_receiptStatusDao != null) {
      return _receiptStatusDao;
    } else {
      synchronized(this) {
        if(_receiptStatusDao == null) {
          _receiptStatusDao = new ReceiptStatusDao_Impl(this);
        }
        return _receiptStatusDao;
      }
    }
  }

  /**
   * Same double-checked pattern, caching one DepartmentDao_Impl.
   */
  @Override
  public DepartmentDao depDao() {
    if (_departmentDao != null) {
      return _departmentDao;
    } else {
      synchronized(this) {
        if(_departmentDao == null) {
          _departmentDao = new DepartmentDao_Impl(this);
        }
        return _departmentDao;
      }
    }
  }

  /**
   * Same double-checked pattern, caching one UserDepartmentDao_Impl.
   */
  @Override
  public UserDepartmentDao uDepDao() {
    if (_userDepartmentDao != null) {
      return _userDepartmentDao;
    } else {
      synchronized(this) {
        if(_userDepartmentDao == null) {
          _userDepartmentDao = new UserDepartmentDao_Impl(this);
        }
        return _userDepartmentDao;
      }
    }
  }

  /**
   * Same double-checked pattern, caching one SessionMemberDao_Impl.
   */
  @Override
  public SessionMemberDao sessionMemberDao() {
    if (_sessionMemberDao != null) {
      return _sessionMemberDao;
    } else {
      synchronized(this) {
        if(_sessionMemberDao == null) {
          _sessionMemberDao = new SessionMemberDao_Impl(this);
        }
        return _sessionMemberDao;
      }
    }
  }

  /**
   * Same double-checked pattern, caching one MessageFileDao_Impl. Like the other DAOs, it receives
   * this database instance in its constructor.
   */
  @Override
  public MessageFileDao msgFileDao() {
    if (_messageFileDao != null) {
      return _messageFileDao;
    } else {
      synchronized(this) {
        if(_messageFileDao == null) {
          _messageFileDao = new MessageFileDao_Impl(this);
        }
        return _messageFileDao;
      }
    }
  }
}
