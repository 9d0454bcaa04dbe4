package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.IdRes;

/**
 * Holds only compile-time int constants and no behaviour. Every field is static final with a
 * literal value, so each use is copied into the calling class when it is compiled. Changing a
 * value here does not reach classes compiled earlier; they must be rebuilt, or they keep the old
 * number.
 */
public final class R2 {

    /**
     * View ids, one constant per name. The values run in declaration order from 0x7f0c01f1 to
     * 0x7f0c034f, one apart, with no gaps: 0x34f - 0x1f1 = 350, so there are 351 fields. No two
     * fields share a value. A repeated value would make two names find the same view, and a lookup
     * would return whichever view with that id it reaches first.
     */
    public static final class id {
        @IdRes
        public static final int e911_servic=0x7f0c01f1;
        /**
         * Names are matched exactly and case-sensitively by the code that refers to them.
         * Spellings such as e911_servic, edtDomail and inputPromt stay as they are: renaming a
         * field breaks every reference to it at compile time.
         */
        @IdRes
        public static final int edit=0x7f0c01f2;
        @IdRes
        public static final int editAddress=0x7f0c01f3;
        @IdRes
        public static final int editPairingCode=0x7f0c01f4;
        @IdRes
        public static final int editText=0x7f0c01f5;
        @IdRes
        public static final int edit_query=0x7f0c01f6;
        @IdRes
        public static final int editurl=0x7f0c01f7;
        @IdRes
        public static final int edt3rdPartyAudioInfo=0x7f0c01f8;
        @IdRes
        public static final int edtAppSearch=0x7f0c01f9;
        @IdRes
        public static final int edtCode=0x7f0c01fa;
        @IdRes
        public static final int edtConfNumber=0x7f0c01fb;
        @IdRes
        public static final int edtConfVanityUrl=0x7f0c01fc;
        @IdRes
        public static final int edtConfirmPwd=0x7f0c01fd;
        @IdRes
        public static final int edtContent=0x7f0c01fe;
        @IdRes
        public static final int edtCustomStatus=0x7f0c01ff;
        @IdRes
        public static final int edtDomail=0x7f0c0200;
        @IdRes
        public static final int edtDomainName=0x7f0c0201;
        @IdRes
        public static final int edtEmail=0x7f0c0202;
        @IdRes
        public static final int edtExtension=0x7f0c0203;
        @IdRes
        public static final int edtFeedback=0x7f0c0204;
        @IdRes
        public static final int edtFileName=0x7f0c0205;
        @IdRes
        public static final int edtFirstName=0x7f0c0206;
        @IdRes
        public static final int edtGroupName=0x7f0c0207;
        @IdRes
        public static final int edtGroupSearch=0x7f0c0208;
        @IdRes
        public static final int edtLastName=0x7f0c0209;
        @IdRes
        public static final int edtMeetingRoomName=0x7f0c020a;
        @IdRes
        public static final int edtMessage=0x7f0c020b;
        @IdRes
        public static final int edtName=0x7f0c020c;
        @IdRes
        public static final int edtNewPwd=0x7f0c020d;
        @IdRes
        public static final int edtNumber=0x7f0c020e;
        @IdRes
        public static final int edtOldPwd=0x7f0c020f;
        @IdRes
        public static final int edtPassword=0x7f0c0210;
        @IdRes
        public static final int edtPhoneNumber=0x7f0c0211;
        @IdRes
        public static final int edtQuestion=0x7f0c0212;
        @IdRes
        public static final int edtRoomDevice=0x7f0c0213;
        @IdRes
        public static final int edtScreenName=0x7f0c0214;
        @IdRes
        public static final int edtSearch=0x7f0c0215;
        @IdRes
        public static final int edtSearchDummy=0x7f0c0216;
        @IdRes
        public static final int edtSearchReal=0x7f0c0217;
        @IdRes
        public static final int edtSelected=0x7f0c0218;
        @IdRes
        public static final int edtSubject=0x7f0c0219;
        @IdRes
        public static final int edtTitle=0x7f0c021a;
        @IdRes
        public static final int edtTopic=0x7f0c021b;
        @IdRes
        public static final int edtUnVisible=0x7f0c021c;
        @IdRes
        public static final int edtUrl=0x7f0c021d;
        @IdRes
        public static final int edtUserName=0x7f0c021e;
        @IdRes
        public static final int edtVerifyPassword=0x7f0c021f;
        @IdRes
        public static final int email=0x7f0c0220;
        @IdRes
        public static final int emojiCategory=0x7f0c0221;
        @IdRes
        public static final int emojiPager=0x7f0c0222;
        @IdRes
        public static final int emojiTextView=0x7f0c0223;
        @IdRes
        public static final int emptyView=0x7f0c0224;
        @IdRes
        public static final int end=0x7f0c0225;
        @IdRes
        public static final int end_padder=0x7f0c0226;
        @IdRes
        public static final int etReceiveMsg=0x7f0c0227;
        @IdRes
        public static final int etSendMsg=0x7f0c0228;
        @IdRes
        public static final int etliveUrl=0x7f0c0229;
        @IdRes
        public static final int etstreamKey=0x7f0c022a;
        @IdRes
        public static final int etstreamUrl=0x7f0c022b;
        @IdRes
        public static final int expand_activities_button=0x7f0c022c;
        @IdRes
        public static final int expanded_menu=0x7f0c022d;
        @IdRes
        public static final int ext_content=0x7f0c022e;
        @IdRes
        public static final int fadeview=0x7f0c022f;
        @IdRes
        public static final int fadeview1=0x7f0c0230;
        @IdRes
        public static final int favoriteListView=0x7f0c0231;
        @IdRes
        public static final int fileIcon=0x7f0c0232;
        @IdRes
        public static final int fileInfo=0x7f0c0233;
        @IdRes
        public static final int file_list=0x7f0c0234;
        @IdRes
        public static final int file_list_prompt=0x7f0c0235;
        /**
         * fill, fixed, horizontal, left, end, none, normal, mini and similar short names are ids
         * like every other field here. They are plain ints in the same sequence and carry no
         * special meaning in this class.
         */
        @IdRes
        public static final int fill=0x7f0c0236;
        @IdRes
        public static final int fingerprint_icon=0x7f0c0237;
        @IdRes
        public static final int fixed=0x7f0c0238;
        @IdRes
        public static final int folderIndicator=0x7f0c0239;
        @IdRes
        public static final int forFocus=0x7f0c023a;
        @IdRes
        public static final int forever=0x7f0c023b;
        @IdRes
        public static final int forward=0x7f0c023c;
        @IdRes
        public static final int fr_left=0x7f0c023d;
        @IdRes
        public static final int fragmentContent=0x7f0c023e;
        @IdRes
        public static final int galleryViewExpandArrowImgLand=0x7f0c023f;
        @IdRes
        public static final int galleryViewExpandArrowImgPort=0x7f0c0240;
        @IdRes
        public static final int ghost_view=0x7f0c0241;
        @IdRes
        public static final int gifview=0x7f0c0242;
        @IdRes
        public static final int giphy_avatar=0x7f0c0243;
        @IdRes
        public static final int giphy_avatar_name=0x7f0c0244;
        @IdRes
        public static final int giphy_btn_linear=0x7f0c0245;
        @IdRes
        public static final int giphy_cancel_btn=0x7f0c0246;
        @IdRes
        public static final int giphy_content_linear=0x7f0c0247;
        @IdRes
        public static final int giphy_gifView=0x7f0c0248;
        @IdRes
        public static final int giphy_message_name=0x7f0c0249;
        @IdRes
        public static final int giphy_panel_place_holder=0x7f0c024a;
        @IdRes
        public static final int giphy_panel_progress=0x7f0c024b;
        @IdRes
        public static final int giphy_preview_btn_back=0x7f0c024c;
        @IdRes
        public static final int giphy_preview_emptyView=0x7f0c024d;
        @IdRes
        public static final int giphy_preview_gridView=0x7f0c024e;
        @IdRes
        public static final int giphy_preview_item_gifView=0x7f0c024f;
        @IdRes
        public static final int giphy_preview_linear=0x7f0c0250;
        @IdRes
        public static final int giphy_preview_progress=0x7f0c0251;
        @IdRes
        public static final int giphy_preview_search_bar=0x7f0c0252;
        @IdRes
        public static final int giphy_preview_search_btn=0x7f0c0253;
        @IdRes
        public static final int giphy_preview_text=0x7f0c0254;
        @IdRes
        public static final int giphy_send_btn=0x7f0c0255;
        @IdRes
        public static final int giphy_shuffle_btn=0x7f0c0256;
        @IdRes
        public static final int gridViewStickers=0x7f0c0257;
        @IdRes
        public static final int groupListView=0x7f0c0258;
        @IdRes
        public static final int groupName=0x7f0c0259;
        @IdRes
        public static final int group_divider=0x7f0c025a;
        @IdRes
        public static final int groupsListView=0x7f0c025b;
        @IdRes
        public static final int gvBuddies=0x7f0c025c;
        @IdRes
        public static final int h323Btn=0x7f0c025d;
        @IdRes
        public static final int home=0x7f0c025e;
        @IdRes
        public static final int horizontal=0x7f0c025f;
        @IdRes
        public static final int icon=0x7f0c0260;
        @IdRes
        public static final int icon_down_arrow=0x7f0c0261;
        @IdRes
        public static final int icon_group=0x7f0c0262;
        @IdRes
        public static final int imView=0x7f0c0263;
        @IdRes
        public static final int image=0x7f0c0264;
        @IdRes
        public static final int imageButton=0x7f0c0265;
        @IdRes
        public static final int imageButton1=0x7f0c0266;
        @IdRes
        public static final int imageCall=0x7f0c0267;
        @IdRes
        public static final int imageText=0x7f0c0268;
        @IdRes
        public static final int imageView=0x7f0c0269;
        /**
         * imageView above and imageview here are two separate fields with different values,
         * because Java names are case-sensitive. Using one in place of the other compiles without
         * complaint but finds a different view, or none.
         */
        @IdRes
        public static final int imageview=0x7f0c026a;
        @IdRes
        public static final int img=0x7f0c026b;
        @IdRes
        public static final int imgAccountType=0x7f0c026c;
        @IdRes
        public static final int imgActionMore=0x7f0c026d;
        @IdRes
        public static final int imgAddCall=0x7f0c026e;
        @IdRes
        public static final int imgAlertAvailable=0x7f0c026f;
        @IdRes
        public static final int imgAllMsg=0x7f0c0270;
        @IdRes
        public static final int imgAnySign=0x7f0c0271;
        @IdRes
        public static final int imgArrow=0x7f0c0272;
        @IdRes
        public static final int imgAttention=0x7f0c0273;
        @IdRes
        public static final int imgAudio=0x7f0c0274;
        @IdRes
        public static final int imgAudioConnected=0x7f0c0275;
        @IdRes
        public static final int imgAudioSource=0x7f0c0276;
        @IdRes
        public static final int imgAudioWatermark=0x7f0c0277;
        @IdRes
        public static final int imgAvatar=0x7f0c0278;
        /**
         * imgAvatar just above and imgAvator here are separate ids, 0x7f0c0278 and 0x7f0c0279.
         * Code that means one but names the other still compiles, so a mix-up only shows when the
         * lookup finds no view or the wrong one.
         */
        @IdRes
        public static final int imgAvator=0x7f0c0279;
        @IdRes
        public static final int imgBell=0x7f0c027a;
        @IdRes
        public static final int imgCMRRecording=0x7f0c027b;
        @IdRes
        public static final int imgCall=0x7f0c027c;
        @IdRes
        public static final int imgCallType=0x7f0c027d;
        @IdRes
        public static final int imgCateExpand=0x7f0c027e;
        @IdRes
        public static final int imgCc=0x7f0c027f;
        @IdRes
        public static final int imgCheck=0x7f0c0280;
        @IdRes
        public static final int imgCircle=0x7f0c0281;
        @IdRes
        public static final int imgClear=0x7f0c0282;
        @IdRes
        public static final int imgClose=0x7f0c0283;
        @IdRes
        public static final int imgContent=0x7f0c0284;
        @IdRes
        public static final int imgCountryFlag=0x7f0c0285;
        @IdRes
        public static final int imgDelete=0x7f0c0286;
        @IdRes
        public static final int imgDeleteCall=0x7f0c0287;
        @IdRes
        public static final int imgDropdown=0x7f0c0288;
        @IdRes
        public static final int imgDtmf=0x7f0c0289;
        @IdRes
        public static final int imgE2EFlag=0x7f0c028a;
        @IdRes
        public static final int imgE2EIcon=0x7f0c028b;
        @IdRes
        public static final int imgErrorIcon=0x7f0c028c;
        @IdRes
        public static final int imgEveryone=0x7f0c028d;
        @IdRes
        public static final int imgFavicon=0x7f0c028e;
        @IdRes
        public static final int imgFeedback=0x7f0c028f;
        @IdRes
        public static final int imgFileIcon=0x7f0c0290;
        @IdRes
        public static final int imgFileLogo=0x7f0c0291;
        @IdRes
        public static final int imgFileStatus=0x7f0c0292;
        @IdRes
        public static final int imgFileType=0x7f0c0293;
        @IdRes
        public static final int imgFocusDown=0x7f0c0294;
        @IdRes
        public static final int imgFocusLeft=0x7f0c0295;
        @IdRes
        public static final int imgFocusRight=0x7f0c0296;
        @IdRes
        public static final int imgFocusUp=0x7f0c0297;
        @IdRes
        public static final int imgGifView=0x7f0c0298;
        @IdRes
        public static final int imgHold=0x7f0c0299;
        @IdRes
        public static final int imgIcon=0x7f0c029a;
        @IdRes
        public static final int imgIndicatorAbout=0x7f0c029b;
        @IdRes
        public static final int imgIndicatorNewVersion=0x7f0c029c;
        @IdRes
        public static final int imgIndicatorSetProfile=0x7f0c029d;
        @IdRes
        public static final int imgKubi=0x7f0c029e;
        @IdRes
        public static final int imgLabel=0x7f0c029f;
        @IdRes
        public static final int imgLinkIcon=0x7f0c02a0;
        @IdRes
        public static final int imgLogo=0x7f0c02a1;
        @IdRes
        public static final int imgMute=0x7f0c02a2;
        @IdRes
        public static final int imgNextArrow=0x7f0c02a3;
        @IdRes
        public static final int imgNoBuddy=0x7f0c02a4;
        @IdRes
        public static final int imgNotificationIdle=0x7f0c02a5;
        @IdRes
        public static final int imgNotificationInstant=0x7f0c02a6;
        @IdRes
        public static final int imgNotificationNo=0x7f0c02a7;
        @IdRes
        public static final int imgNotificationPrivate=0x7f0c02a8;
        @IdRes
        public static final int imgNum=0x7f0c02a9;
        @IdRes
        public static final int imgNumDes=0x7f0c02aa;
        @IdRes
        public static final int imgOptVideoCall=0x7f0c02ab;
        @IdRes
        public static final int imgOptVoiceCall=0x7f0c02ac;
        @IdRes
        public static final int imgOutCall=0x7f0c02ad;
        @IdRes
        public static final int imgPendingType=0x7f0c02ae;
        @IdRes
        public static final int imgPic=0x7f0c02af;
        @IdRes
        public static final int imgPresence=0x7f0c02b0;
        @IdRes
        public static final int imgPresences=0x7f0c02b1;
        @IdRes
        public static final int imgPrivateGroupType=0x7f0c02b2;
        @IdRes
        public static final int imgPsAvailable=0x7f0c02b3;
        @IdRes
        public static final int imgPsDnd=0x7f0c02b4;
        @IdRes
        public static final int imgPublicGroupType=0x7f0c02b5;
        @IdRes
        public static final int imgPureAudio=0x7f0c02b6;
        @IdRes
        public static final int imgRaiseHand=0x7f0c02b7;
        @IdRes
        public static final int imgRecordControlArrow=0x7f0c02b8;
        @IdRes
        public static final int imgRecording=0x7f0c02b9;
        @IdRes
        public static final int imgRecordingPanel=0x7f0c02ba;
        @IdRes
        public static final int imgRemove=0x7f0c02bb;
        @IdRes
        public static final int imgSearch=0x7f0c02bc;
        @IdRes
        public static final int imgSelected=0x7f0c02bd;
        @IdRes
        public static final int imgSelectedAllQuestions=0x7f0c02be;
        @IdRes
        public static final int imgSelectedAnswerQaOnly=0x7f0c02bf;
        @IdRes
        public static final int imgShare=0x7f0c02c0;
        @IdRes
        public static final int imgSpeaker=0x7f0c02c1;
        @IdRes
        public static final int imgSpecifiedDomains=0x7f0c02c2;
        @IdRes
        public static final int imgStartEnd=0x7f0c02c3;
        @IdRes
        public static final int imgStartFirst=0x7f0c02c4;
        @IdRes
        public static final int imgStatus=0x7f0c02c5;
        @IdRes
        public static final int imgSticker=0x7f0c02c6;
        @IdRes
        public static final int imgTitleIcon=0x7f0c02c7;
        @IdRes
        public static final int imgToMeeting=0x7f0c02c8;
        @IdRes
        public static final int imgTopicArrow=0x7f0c02c9;
        @IdRes
        public static final int imgTransfer=0x7f0c02ca;
        @IdRes
        public static final int imgTypeFiles=0x7f0c02cb;
        @IdRes
        public static final int imgTypeImages=0x7f0c02cc;
        @IdRes
        public static final int imgUpVote=0x7f0c02cd;
        @IdRes
        public static final int imgVideo=0x7f0c02ce;
        @IdRes
        public static final int imgVoice=0x7f0c02cf;
        @IdRes
        public static final int imgVoiceRcdHint=0x7f0c02d0;
        @IdRes
        public static final int info=0x7f0c02d1;
        @IdRes
        public static final int inputLayout=0x7f0c02d2;
        @IdRes
        public static final int inputPromt=0x7f0c02d3;
        @IdRes
        public static final int inputurl=0x7f0c02d4;
        @IdRes
        public static final int italic=0x7f0c02d5;
        @IdRes
        public static final int itemContainer=0x7f0c02d6;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f0c02d7;
        @IdRes
        public static final int ivAction=0x7f0c02d8;
        @IdRes
        public static final int ivResult=0x7f0c02d9;
        @IdRes
        public static final int ivSelect=0x7f0c02da;
        @IdRes
        public static final int iv_close=0x7f0c02db;
        @IdRes
        public static final int iv_dir_cover=0x7f0c02dc;
        @IdRes
        public static final int iv_photo=0x7f0c02dd;
        @IdRes
        public static final int joiningImage=0x7f0c02de;
        @IdRes
        public static final int key=0x7f0c02df;
        @IdRes
        public static final int keyboard=0x7f0c02e0;
        @IdRes
        public static final int keyboardDetector=0x7f0c02e1;
        @IdRes
        public static final int label=0x7f0c02e2;
        /**
         * label and lable are two distinct ids, 0x7f0c02e2 and 0x7f0c02e3, not one id spelled two
         * ways. Each one only finds a view tagged with that exact name.
         */
        @IdRes
        public static final int lable=0x7f0c02e3;
        @IdRes
        public static final int largeLabel=0x7f0c02e4;
        @IdRes
        public static final int layoutAudienceAndComment=0x7f0c02e5;
        @IdRes
        public static final int layoutChatWithAll=0x7f0c02e6;
        @IdRes
        public static final int layoutInputDomain=0x7f0c02e7;
        @IdRes
        public static final int layoutInputEmail=0x7f0c02e8;
        @IdRes
        public static final int layoutMsgHead=0x7f0c02e9;
        @IdRes
        public static final int layout_empty=0x7f0c02ea;
        @IdRes
        public static final int lblGroupInfo=0x7f0c02eb;
        @IdRes
        public static final int learn_more=0x7f0c02ec;
        @IdRes
        public static final int leavingImage=0x7f0c02ed;
        @IdRes
        public static final int left=0x7f0c02ee;
        @IdRes
        public static final int light=0x7f0c02ef;
        @IdRes
        public static final int line=0x7f0c02f0;
        @IdRes
        public static final int line1=0x7f0c02f1;
        @IdRes
        public static final int line2=0x7f0c02f2;
        @IdRes
        public static final int line3=0x7f0c02f3;
        @IdRes
        public static final int lineBelowSend=0x7f0c02f4;
        @IdRes
        public static final int lineButton=0x7f0c02f5;
        @IdRes
        public static final int lineHeadDivider=0x7f0c02f6;
        @IdRes
        public static final int linearLayout=0x7f0c02f7;
        @IdRes
        public static final int linearLayout1=0x7f0c02f8;
        @IdRes
        public static final int linearLayout2=0x7f0c02f9;
        @IdRes
        public static final int linkAcceptTerms=0x7f0c02fa;
        @IdRes
        public static final int linkForgetPassword=0x7f0c02fb;
        @IdRes
        public static final int linkSSOLogin=0x7f0c02fc;
        @IdRes
        public static final int listContainer=0x7f0c02fd;
        @IdRes
        public static final int listCustomGroups=0x7f0c02fe;
        @IdRes
        public static final int listDivider=0x7f0c02ff;
        @IdRes
        public static final int listMode=0x7f0c0300;
        @IdRes
        public static final int listSelected=0x7f0c0301;
        /**
         * listView here and listview below, 0x7f0c0302 and 0x7f0c0309, differ only in case and are
         * separate ids. The same holds for edtSearch, edtSearchDummy and edtSearchReal: a shared
         * prefix does not make them related values.
         */
        @IdRes
        public static final int listView=0x7f0c0302;
        @IdRes
        public static final int listViewContentFiles=0x7f0c0303;
        @IdRes
        public static final int listViewContentMessages=0x7f0c0304;
        @IdRes
        public static final int listViewFiles=0x7f0c0305;
        @IdRes
        public static final int listViewPersonalFiles=0x7f0c0306;
        @IdRes
        public static final int listViewSharedFiles=0x7f0c0307;
        @IdRes
        public static final int list_item=0x7f0c0308;
        @IdRes
        public static final int listview=0x7f0c0309;
        @IdRes
        public static final int listviewAllCalls=0x7f0c030a;
        @IdRes
        public static final int listviewMissedCalls=0x7f0c030b;
        @IdRes
        public static final int listviewVoiceMails=0x7f0c030c;
        @IdRes
        public static final int llActionArea=0x7f0c030d;
        @IdRes
        public static final int llAllQuestions=0x7f0c030e;
        @IdRes
        public static final int llAnswerQaOnly=0x7f0c030f;
        @IdRes
        public static final int llCancel=0x7f0c0310;
        @IdRes
        public static final int llCenter=0x7f0c0311;
        @IdRes
        public static final int llClose=0x7f0c0312;
        @IdRes
        public static final int llContent=0x7f0c0313;
        @IdRes
        public static final int llDisabledAlert=0x7f0c0314;
        @IdRes
        public static final int llGoToWeb=0x7f0c0315;
        @IdRes
        public static final int llRecordStatus=0x7f0c0316;
        @IdRes
        public static final int llRedirect=0x7f0c0317;
        @IdRes
        public static final int llTitle=0x7f0c0318;
        @IdRes
        public static final int llUpvote=0x7f0c0319;
        @IdRes
        public static final int ll_button=0x7f0c031a;
        @IdRes
        public static final int ll_right=0x7f0c031b;
        @IdRes
        public static final int ll_tap=0x7f0c031c;
        @IdRes
        public static final int load_progress=0x7f0c031d;
        @IdRes
        public static final int loginInternational=0x7f0c031e;
        @IdRes
        public static final int mListContainer=0x7f0c031f;
        @IdRes
        public static final int masked=0x7f0c0320;
        @IdRes
        public static final int media_actions=0x7f0c0321;
        @IdRes
        public static final int meetingContent=0x7f0c0322;
        @IdRes
        public static final int meetingToolbar=0x7f0c0323;
        @IdRes
        public static final int meetingTopic=0x7f0c0324;
        @IdRes
        public static final int meetingsListView=0x7f0c0325;
        @IdRes
        public static final int menuListView=0x7f0c0326;
        @IdRes
        public static final int message=0x7f0c0327;
        @IdRes
        public static final int messageList=0x7f0c0328;
        @IdRes
        public static final int messageListView=0x7f0c0329;
        @IdRes
        public static final int message_expend=0x7f0c032a;
        @IdRes
        public static final int message_expend_linear=0x7f0c032b;
        @IdRes
        public static final int message_normal_linear=0x7f0c032c;
        @IdRes
        public static final int message_notification_settings=0x7f0c032d;
        @IdRes
        public static final int mini=0x7f0c032e;
        @IdRes
        public static final int mirror=0x7f0c032f;
        @IdRes
        public static final int mm_image_list_viewPager=0x7f0c0330;
        @IdRes
        public static final int msg=0x7f0c0331;
        @IdRes
        public static final int multiPresenceStateView1=0x7f0c0332;
        @IdRes
        public static final int multiPresenceStateView2=0x7f0c0333;
        @IdRes
        public static final int multiply=0x7f0c0334;
        @IdRes
        public static final int myNotesPanel=0x7f0c0335;
        @IdRes
        public static final int my_meeting_activity_layout=0x7f0c0336;
        @IdRes
        public static final int name=0x7f0c0337;
        @IdRes
        public static final int navigation_header_container=0x7f0c0338;
        @IdRes
        public static final int newMessage=0x7f0c0339;
        @IdRes
        public static final int none=0x7f0c033a;
        @IdRes
        public static final int normal=0x7f0c033b;
        @IdRes
        public static final int notification_background=0x7f0c033c;
        @IdRes
        public static final int notification_label=0x7f0c033d;
        @IdRes
        public static final int notification_main_column=0x7f0c033e;
        @IdRes
        public static final int notification_main_column_container=0x7f0c033f;
        @IdRes
        public static final int onHoldView=0x7f0c0340;
        @IdRes
        public static final int onePresenceStateView=0x7f0c0341;
        @IdRes
        public static final int optAnySign=0x7f0c0342;
        @IdRes
        public static final int optEveryone=0x7f0c0343;
        @IdRes
        public static final int optSpecifiedDomains=0x7f0c0344;
        @IdRes
        public static final int option3rdPartyAudioInfo=0x7f0c0345;
        @IdRes
        public static final int optionAccessHistory=0x7f0c0346;
        @IdRes
        public static final int optionAccountEmail=0x7f0c0347;
        @IdRes
        public static final int optionAddToCalendar=0x7f0c0348;
        @IdRes
        public static final int optionAlertImMsg=0x7f0c0349;
        @IdRes
        public static final int optionAlertSound=0x7f0c034a;
        @IdRes
        public static final int optionAlertVibrate=0x7f0c034b;
        @IdRes
        public static final int optionAllowAttendeeRaiseHand=0x7f0c034c;
        @IdRes
        public static final int optionAllowPanelistVideo=0x7f0c034d;
        @IdRes
        public static final int optionAllowRename=0x7f0c034e;
        /**
         * Last field in the sequence, 0x7f0c034f. The values are only unique among the fields
         * listed here. Nothing in this class checks that an added field avoids a value already in
         * use, so an added value has to be compared against the whole run by hand.
         */
        @IdRes
        public static final int optionAlterHost=0x7f0c034f;
    }

}
