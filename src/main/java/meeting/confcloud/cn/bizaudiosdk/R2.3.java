package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.IdRes;

/**
 * Every field is a static final int with a constant initializer, so Java inlines each value into
 * the classes that use it. Editing a value here has no effect on those classes until they are
 * recompiled. Because the fields are final constants, they can also appear where Java requires a
 * constant expression, such as switch case labels and annotation arguments.
 */
public final class R2 {
	/**
	 * Each value follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte,
	 * then a 16-bit entry index. Every entry here shares the prefix 0x7f0c, so only the low 16
	 * bits tell them apart. They run from 0x0350 (848) to 0x0499 (1177), which is 1177 - 848 + 1 =
	 * 330 ids.
	 */
	public static final class id {
		@IdRes
		public static final int optionAnonymously=0x7f0c0350;
		@IdRes
		public static final int optionAttendeeVideo=0x7f0c0351;
		@IdRes
		public static final int optionAudio=0x7f0c0352;
		@IdRes
		public static final int optionAudioWaterMark=0x7f0c0353;
		@IdRes
		public static final int optionAutoCallMyPhone=0x7f0c0354;
		@IdRes
		public static final int optionAutoConnectVoIP=0x7f0c0355;
		@IdRes
		public static final int optionAutoMuteMic=0x7f0c0356;
		@IdRes
		public static final int optionAutoRecording=0x7f0c0357;
		@IdRes
		public static final int optionBatteryOpt=0x7f0c0358;
		@IdRes
		public static final int optionBlockUser=0x7f0c0359;
		/**
		 * Entries are sorted by name in plain character order, which puts uppercase letters before
		 * lowercase. That is why optionChkAllowAskQA (0x035a) comes before optionChkCanComment
		 * (0x035b): 'A' sorts before 'C'.
		 */
		@IdRes
		public static final int optionChkAllowAskQA=0x7f0c035a;

		@IdRes
		public static final int optionChkCanComment=0x7f0c035b;
		@IdRes
		public static final int optionChkCanUpVote=0x7f0c035c;

		@IdRes
		public static final int optionCloseCaption=0x7f0c035d;

		@IdRes
		public static final int optionConfNumber=0x7f0c035e;

		@IdRes
		public static final int optionContactRequests=0x7f0c035f;

		@IdRes
		public static final int optionCopyGroup=0x7f0c0360;

		@IdRes
		public static final int optionCountry=0x7f0c0361;

		@IdRes
		public static final int optionDate=0x7f0c0362;

		@IdRes
		public static final int optionDisableAddonNotification=0x7f0c0363;

		@IdRes
		public static final int optionDisableAttendeeAnnotation=0x7f0c0364;

		@IdRes
		public static final int optionDisplayName=0x7f0c0365;

		@IdRes
		public static final int optionDriveMode=0x7f0c0366;

		@IdRes
		public static final int optionEmojis=0x7f0c0367;
		@IdRes
		public static final int optionEnableCNMeeting=0x7f0c0368;
		@IdRes
		public static final int optionEnableDrivingMode=0x7f0c0369;
		@IdRes
		public static final int optionEnableJBH=0x7f0c036a;

		@IdRes
		public static final int optionEnableKubiRobot=0x7f0c036b;

		@IdRes
		public static final int optionEndRepeat=0x7f0c036c;

		@IdRes
		public static final int optionFaster=0x7f0c036d;
		@IdRes
		public static final int optionFingerprint=0x7f0c036e;
		@IdRes
		public static final int optionHostVideo=0x7f0c036f;

		@IdRes
		public static final int optionIncludeTollFree=0x7f0c0370;
		@IdRes
		public static final int optionIntergreatedPhone=0x7f0c0371;

		@IdRes
		public static final int optionJoinUserType=0x7f0c0372;

		@IdRes
		public static final int optionLockMeeting=0x7f0c0373;

		@IdRes
		public static final int optionLockShare=0x7f0c0374;

		@IdRes
		public static final int optionMMProfile=0x7f0c0375;

		@IdRes
		public static final int optionMuteOnEntry=0x7f0c0376;

		/**
		 * A name that is a prefix of another sorts first. So optionNo gets 0x0377 and
		 * optionNoAudio gets the next index, 0x0378.
		 */
		@IdRes
		public static final int optionNo=0x7f0c0377;
		/**
		 * Putting the annotation on the same line as the field has the same effect as putting it
		 * on the line above.
		 */
		@IdRes public static final int optionNoAudio=0x7f0c0378;

		@IdRes
		public static final int optionNoVideo=0x7f0c0379;
		@IdRes
		public static final int optionNotOpenCamera=0x7f0c037a;
		@IdRes
		public static final int optionNotification=0x7f0c037b;

		@IdRes
		public static final int optionOnlyOrganization=0x7f0c037c;
		@IdRes
		public static final int optionOnlySignJoin=0x7f0c037d;

		@IdRes
		public static final int optionPhoneContacts=0x7f0c037e;

		@IdRes
		public static final int optionPhoneNumber=0x7f0c037f;

		@IdRes
		public static final int optionPlayEnterExitChime=0x7f0c0380;

		@IdRes
		public static final int optionPlayMessageRaiseHandChime=0x7f0c0381;

		@IdRes
		public static final int optionPresenceStatus=0x7f0c0382;

		@IdRes
		public static final int optionPrivately=0x7f0c0383;

		@IdRes
		public static final int optionProfilePhoto=0x7f0c0384;

		@IdRes
		public static final int optionPublicCalendar=0x7f0c0385;

		@IdRes
		public static final int optionPutOnHoldOnEntry=0x7f0c0386;

		@IdRes
		public static final int optionRaiseHand=0x7f0c0387;

		@IdRes
		public static final int optionReceiveCallsFromCallQueues=0x7f0c0388;

		@IdRes
		public static final int optionRecordLocation=0x7f0c0389;
		@IdRes
		public static final int optionRepeat=0x7f0c038a;

		@IdRes
		public static final int optionSaveSession=0x7f0c038b;
		@IdRes
		public static final int optionScheduleFor=0x7f0c038c;

		@IdRes
		public static final int optionShareFiles=0x7f0c038d;

		@IdRes
		public static final int optionShareImages=0x7f0c038e;

		@IdRes
		public static final int optionShowAnnotatorName=0x7f0c038f;
		@IdRes
		public static final int optionShowLinkPreviewDetail=0x7f0c0390;

		@IdRes
		public static final int optionShowMyVideo=0x7f0c0391;

		@IdRes
		public static final int optionShowOfflineBuddies=0x7f0c0392;

		@IdRes
		public static final int optionShowTimer=0x7f0c0393;

		@IdRes
		public static final int optionSlower=0x7f0c0394;

		@IdRes
		public static final int optionStarredMessage=0x7f0c0395;
		@IdRes
		public static final int optionTimeFrom=0x7f0c0396;

		@IdRes
		public static final int optionTimeTo=0x7f0c0397;
		@IdRes
		public static final int optionTimeZone=0x7f0c0398;

		@IdRes
		public static final int optionTopic=0x7f0c0399;

		@IdRes
		public static final int optionUsePMI=0x7f0c039a;

		@IdRes
		public static final int optionVersion=0x7f0c039b;

		@IdRes
		public static final int optionVideoOn=0x7f0c039c;

		@IdRes
		public static final int optionYes=0x7f0c039d;

		/**
		 * packed, pageContainer, pageNum and paneResetAll fall between the option and panel
		 * entries because of name order. The numbering stays contiguous across them, from 0x039e
		 * to 0x03a1.
		 */
		@IdRes
		public static final int packed=0x7f0c039e;

		@IdRes
		public static final int pageContainer=0x7f0c039f;

		@IdRes
		public static final int pageNum=0x7f0c03a0;

		/**
		 * paneResetAll (0x03a1) comes before panel911 (0x03a2) because after the shared "pane"
		 * prefix, 'R' sorts before 'l'.
		 */
		@IdRes
		public static final int paneResetAll=0x7f0c03a1;

		/**
		 * In character order digits sort before letters, so panel911 (0x03a2) comes before
		 * panelAbout (0x03a3).
		 */
		@IdRes
		public static final int panel911=0x7f0c03a2;

		@IdRes
		public static final int panelAbout=0x7f0c03a3;

		@IdRes
		public static final int panelAcceptCall=0x7f0c03a4;

		@IdRes
		public static final int panelAcceptEndCall=0x7f0c03a5;

		@IdRes
		public static final int panelAccessHistory=0x7f0c03a6;

		@IdRes
		public static final int panelActions=0x7f0c03a7;

		@IdRes
		public static final int panelAddApp=0x7f0c03a8;

		@IdRes
		public static final int panelAddCall=0x7f0c03a9;

		@IdRes
		public static final int panelAddContact=0x7f0c03aa;

		@IdRes
		public static final int panelAddContactGroup=0x7f0c03ab;

		@IdRes
		public static final int panelAddGroup=0x7f0c03ac;

		@IdRes
		public static final int panelAddPhoneContact=0x7f0c03ad;
		@IdRes
		public static final int panelAddon=0x7f0c03ae;

		@IdRes
		public static final int panelAlertAvailable=0x7f0c03af;
		@IdRes
		public static final int panelAlertImMsg=0x7f0c03b0;
		@IdRes
		public static final int panelAlertOptions=0x7f0c03b1;
		@IdRes
		public static final int panelAllMsg=0x7f0c03b2;

		@IdRes
		public static final int panelAnnotateAction=0x7f0c03b3;
		@IdRes
		public static final int panelAnswersContainer=0x7f0c03b4;

		@IdRes
		public static final int panelAppSearchBar=0x7f0c03b5;
		@IdRes
		public static final int panelApps=0x7f0c03b6;
		@IdRes
		public static final int panelAppsNoItemMsg=0x7f0c03b7;
		@IdRes
		public static final int panelAtListHint=0x7f0c03b8;
		@IdRes
		public static final int panelAudioShare=0x7f0c03b9;

		@IdRes
		public static final int panelAvailableKubis=0x7f0c03ba;

		@IdRes
		public static final int panelBOStatusChange=0x7f0c03bb;

		@IdRes
		public static final int panelBasicInfo=0x7f0c03bc;

		@IdRes
		public static final int panelBatteryOpt=0x7f0c03bd;

		@IdRes
		public static final int panelBottom=0x7f0c03be;
		@IdRes
		public static final int panelBottomBar=0x7f0c03bf;
		@IdRes
		public static final int panelBottomHint=0x7f0c03c0;

		@IdRes
		public static final int panelBtnSearch=0x7f0c03c1;
		@IdRes
		public static final int panelBuddyList=0x7f0c03c2;

		@IdRes
		public static final int panelButtons=0x7f0c03c3;
		@IdRes
		public static final int panelCallBtns=0x7f0c03c4;
		@IdRes
		public static final int panelCallInNumber1=0x7f0c03c5;

		@IdRes
		public static final int panelCallInNumbers=0x7f0c03c6;

		@IdRes
		public static final int panelCallType=0x7f0c03c7;
		@IdRes
		public static final int panelCamera=0x7f0c03c8;
		@IdRes
		public static final int panelChat=0x7f0c03c9;
		@IdRes
		public static final int panelChatParent=0x7f0c03ca;
		@IdRes
		public static final int panelChats=0x7f0c03cb;
		@IdRes
		public static final int panelClaimHost=0x7f0c03cc;
		@IdRes
		public static final int panelClose=0x7f0c03cd;
		@IdRes
		public static final int panelCommonEmojis=0x7f0c03ce;

		@IdRes
		public static final int panelCommonEmojisView=0x7f0c03cf;

		@IdRes
		public static final int panelConfNumber=0x7f0c03d0;

		@IdRes
		public static final int panelConfVanityUrl=0x7f0c03d1;

		@IdRes
		public static final int panelConfigAccount=0x7f0c03d2;

		@IdRes
		public static final int panelConnecting=0x7f0c03d3;
		@IdRes
		public static final int panelConnectionAlert=0x7f0c03d4;
		@IdRes
		public static final int panelContacts=0x7f0c03d5;
		@IdRes
		public static final int panelContent=0x7f0c03d6;

		@IdRes
		public static final int panelControlAccess=0x7f0c03d7;

		@IdRes
		public static final int panelConvertPrivateGroup=0x7f0c03d8;

		@IdRes
		public static final int panelCopyGroup=0x7f0c03d9;

		@IdRes
		public static final int panelCopyright=0x7f0c03da;

		@IdRes
		public static final int panelCurUserRecording=0x7f0c03db;
		@IdRes
		public static final int panelCustomStatus=0x7f0c03dc;
		@IdRes
		public static final int panelDeleteAll=0x7f0c03dd;
		@IdRes
		public static final int panelDescriptionView=0x7f0c03de;

		@IdRes
		public static final int panelDisconnectAudio=0x7f0c03df;

		@IdRes
		public static final int panelDiskFullAlert=0x7f0c03e0;
		@IdRes
		public static final int panelDisturb=0x7f0c03e1;
		@IdRes
		public static final int panelDndFrom=0x7f0c03e2;
		@IdRes
		public static final int panelDndTo=0x7f0c03e3;
		@IdRes
		public static final int panelDownloadError=0x7f0c03e4;
		@IdRes
		public static final int panelDownloadIng=0x7f0c03e5;
		@IdRes
		public static final int panelDtmf=0x7f0c03e6;
		@IdRes
		public static final int panelDuration=0x7f0c03e7;
		@IdRes
		public static final int panelE2EHint=0x7f0c03e8;
		@IdRes
		public static final int panelEmail=0x7f0c03e9;
		@IdRes
		public static final int panelEmoji=0x7f0c03ea;
		@IdRes
		public static final int panelEmojiCategories=0x7f0c03eb;
		@IdRes
		public static final int panelEmojiIndicator=0x7f0c03ec;
		@IdRes
		public static final int panelEmojiOne=0x7f0c03ed;
		@IdRes
		public static final int panelEmojiOneUninstall=0x7f0c03ee;

		@IdRes
		public static final int panelEmojiRecyclerView=0x7f0c03ef;
		@IdRes
		public static final int panelEmojiType=0x7f0c03f0;
		@IdRes
		public static final int panelEmojis=0x7f0c03f1;
		@IdRes
		public static final int panelEmptyView=0x7f0c03f2;
		@IdRes
		public static final int panelEnableKubiRobot=0x7f0c03f3;

		@IdRes
		public static final int panelEndAllBO=0x7f0c03f4;
		@IdRes
		public static final int panelEndCall=0x7f0c03f5;
		@IdRes
		public static final int panelEndMeeting=0x7f0c03f6;

		@IdRes
		public static final int panelExceptionGroups=0x7f0c03f7;
		@IdRes
		public static final int panelFailureMsg=0x7f0c03f8;

		@IdRes
		public static final int panelFecc=0x7f0c03f9;

		@IdRes
		public static final int panelFeedback=0x7f0c03fa;

		@IdRes
		public static final int panelFiles=0x7f0c03fb;

		@IdRes
		public static final int panelForBtnChatWithAllOnTitleBar=0x7f0c03fc;

		@IdRes
		public static final int panelForBtnLowerHandAllOnTitleBar=0x7f0c03fd;

		@IdRes
		public static final int panelForScheduler=0x7f0c03fe;

		@IdRes
		public static final int panelFragmentContent=0x7f0c03ff;

		/**
		 * This is where the entry index crosses from 0x03ff to 0x0400. The values still differ
		 * only in their low 16 bits, so the 0x7f0c prefix stays the same.
		 */
		@IdRes
		public static final int panelGiphyPreview=0x7f0c0400;

		@IdRes
		public static final int panelGiphyType=0x7f0c0401;
		@IdRes
		public static final int panelGroupNotification=0x7f0c0402;
		@IdRes
		public static final int panelGroupSearchBar=0x7f0c0403;
		@IdRes
		public static final int panelGroups=0x7f0c0404;
		@IdRes
		public static final int panelGroupsBtn=0x7f0c0405;
		@IdRes
		public static final int panelGroupsNoItemMsg=0x7f0c0406;
		@IdRes
		public static final int panelGroupsOperator=0x7f0c0407;

		@IdRes
		public static final int panelH323Info=0x7f0c0408;

		@IdRes
		public static final int panelH323MeetingPassword=0x7f0c0409;

		@IdRes
		public static final int panelHandAction=0x7f0c040a;

		@IdRes
		public static final int panelHideMyVideoAction=0x7f0c040b;

		@IdRes
		public static final int panelHold=0x7f0c040c;

		@IdRes
		public static final int panelInCall=0x7f0c040d;

		@IdRes
		public static final int panelInfo=0x7f0c040e;

		@IdRes
		public static final int panelInstall=0x7f0c040f;
		@IdRes
		public static final int panelInstallIng=0x7f0c0410;
		@IdRes
		public static final int panelIntergreatedPhone=0x7f0c0411;
		@IdRes
		public static final int panelJoinPublicGroup=0x7f0c0412;
		@IdRes
		public static final int panelKey=0x7f0c0413;
		@IdRes
		public static final int panelKeybord=0x7f0c0414;
		@IdRes
		public static final int panelKubisContainer=0x7f0c0415;
		@IdRes
		public static final int panelLeaveBO=0x7f0c0416;
		@IdRes
		public static final int panelLeaveBOPrompt=0x7f0c0417;
		@IdRes
		public static final int panelLeaveMeeting=0x7f0c0418;
		@IdRes
		public static final int panelLeavePrompt=0x7f0c0419;

		@IdRes
		public static final int panelLeaveWithCall=0x7f0c041a;
		@IdRes
		public static final int panelLeft=0x7f0c041b;
		@IdRes
		public static final int panelLinkPreview=0x7f0c041c;
		@IdRes
		public static final int panelListView=0x7f0c041d;
		@IdRes
		public static final int panelListViews=0x7f0c041e;
		@IdRes
		public static final int panelLiveStream=0x7f0c041f;
		@IdRes
		public static final int panelLoadMoreView=0x7f0c0420;
		@IdRes
		public static final int panelLoading=0x7f0c0421;
		@IdRes
		public static final int panelLoginViaDivider=0x7f0c0422;
		@IdRes
		public static final int panelLowerAllHands=0x7f0c0423;
		@IdRes
		public static final int panelMeeting=0x7f0c0424;
		@IdRes
		public static final int panelMeetingId=0x7f0c0425;
		@IdRes
		public static final int panelMeetingInfo=0x7f0c0426;
		@IdRes
		public static final int panelMeetingNo=0x7f0c0427;
		@IdRes
		public static final int panelMeetingTopic=0x7f0c0428;
		@IdRes
		public static final int panelMessage=0x7f0c0429;
		@IdRes
		public static final int panelMessageNotificationSettings=0x7f0c042a;
		@IdRes
		public static final int panelMessages=0x7f0c042b;
		@IdRes
		public static final int panelMore=0x7f0c042c;
		@IdRes
		public static final int panelMoreOpts=0x7f0c042d;
		@IdRes
		public static final int panelMoreOptsRow2=0x7f0c042e;
		@IdRes
		public static final int panelMsgContextEmptyView=0x7f0c042f;
		@IdRes
		public static final int panelMsgLayout=0x7f0c0430;
		@IdRes
		public static final int panelMultiBuddy=0x7f0c0431;
		@IdRes
		public static final int panelMultiCall1=0x7f0c0432;
		@IdRes
		public static final int panelMultiCall2=0x7f0c0433;
		@IdRes
		public static final int panelMute=0x7f0c0434;
		@IdRes
		public static final int panelNewGroup=0x7f0c0435;
		@IdRes
		public static final int panelNoInstall=0x7f0c0436;
		@IdRes
		public static final int panelNoItemMsg=0x7f0c0437;
		@IdRes
		public static final int panelNoMsg=0x7f0c0438;

		@IdRes
		public static final int panelNonHostAction=0x7f0c0439;
		@IdRes
		public static final int panelNormalFile=0x7f0c043a;
		@IdRes
		public static final int panelNotification=0x7f0c043b;
		@IdRes
		public static final int panelNotificationContacts=0x7f0c043c;

		@IdRes
		public static final int panelNotificationFor=0x7f0c043d;
		@IdRes
		public static final int panelNotificationIdle=0x7f0c043e;
		@IdRes
		public static final int panelNotificationInstant=0x7f0c043f;
		@IdRes
		public static final int panelNotificationKeywords=0x7f0c0440;
		@IdRes
		public static final int panelNotificationOtherSettings=0x7f0c0441;
		@IdRes
		public static final int panelNotificationSettings=0x7f0c0442;
		@IdRes
		public static final int panelNotificationWhen=0x7f0c0443;
		@IdRes
		public static final int panelOneBuddy=0x7f0c0444;

		@IdRes
		public static final int panelOperator=0x7f0c0445;
		@IdRes
		public static final int panelOptionAllowRename=0x7f0c0446;
		@IdRes
		public static final int panelOptionLockMeeting=0x7f0c0447;
		@IdRes
		public static final int panelOptionLockShare=0x7f0c0448;
		@IdRes
		public static final int panelOptions=0x7f0c0449;
		@IdRes
		public static final int panelOtherOptions=0x7f0c044a;
		@IdRes
		public static final int panelPassword=0x7f0c044b;
		@IdRes
		public static final int panelPerson=0x7f0c044c;

		@IdRes
		public static final int panelPhoneNumber=0x7f0c044d;

		@IdRes
		public static final int panelPlayMessageRaiseHandChime=0x7f0c044e;
		@IdRes
		public static final int panelPrivateGroup=0x7f0c044f;
		@IdRes
		public static final int panelPrivateMsg=0x7f0c0450;
		@IdRes
		public static final int panelProfile=0x7f0c0451;
		@IdRes
		public static final int panelProgress=0x7f0c0452;
		@IdRes
		public static final int panelPrompt=0x7f0c0453;
		@IdRes
		public static final int panelPsAvailable=0x7f0c0454;
		@IdRes
		public static final int panelPsDnd=0x7f0c0455;
		@IdRes
		public static final int panelPublicGroup=0x7f0c0456;
		@IdRes
		public static final int panelQuitGroup=0x7f0c0457;
		@IdRes
		public static final int panelReconnect=0x7f0c0458;

		@IdRes
		public static final int panelRecord=0x7f0c0459;
		@IdRes
		public static final int panelRecording=0x7f0c045a;
		@IdRes
		public static final int panelRegisterSipNo=0x7f0c045b;
		@IdRes
		public static final int panelRejoinMsg=0x7f0c045c;

		@IdRes
		public static final int panelRemoveAll=0x7f0c045d;

		@IdRes
		public static final int panelRestDefault=0x7f0c045e;
		@IdRes
		public static final int panelRight=0x7f0c045f;
		@IdRes
		public static final int panelScreenName=0x7f0c0460;
		@IdRes
		public static final int panelScript=0x7f0c0461;
		@IdRes
		public static final int panelScriptContent=0x7f0c0462;
		@IdRes
		public static final int panelSearch=0x7f0c0463;
		@IdRes
		public static final int panelSearchBar=0x7f0c0464;
		@IdRes
		public static final int panelSearchBarReal=0x7f0c0465;

		@IdRes
		public static final int panelSelected=0x7f0c0466;
		@IdRes
		public static final int panelSend=0x7f0c0467;

		@IdRes
		public static final int panelSendFeedback=0x7f0c0468;
		@IdRes
		public static final int panelSendText=0x7f0c0469;
		@IdRes
		public static final int panelSendbtns=0x7f0c046a;
		@IdRes
		public static final int panelServerError=0x7f0c046b;
		@IdRes
		public static final int panelShareFiles=0x7f0c046c;
		@IdRes
		public static final int panelShareGalleryExpandLandView=0x7f0c046d;
		@IdRes
		public static final int panelShareGalleryExpandPortView=0x7f0c046e;
		@IdRes
		public static final int panelShared=0x7f0c046f;
		@IdRes
		public static final int panelSharingTitle=0x7f0c0470;

		@IdRes
		public static final int panelShowAnnotatorAction=0x7f0c0471;

		@IdRes
		public static final int panelSignup=0x7f0c0472;
		@IdRes
		public static final int panelSnoozed=0x7f0c0473;
		@IdRes
		public static final int panelSpeakeron=0x7f0c0474;

		@IdRes
		public static final int panelSpecifiedContents=0x7f0c0475;
		@IdRes
		public static final int panelStarredMessage=0x7f0c0476;
		@IdRes
		public static final int panelStartEnd=0x7f0c0477;
		@IdRes
		public static final int panelStartFirst=0x7f0c0478;
		@IdRes
		public static final int panelStartingRecord=0x7f0c0479;
		@IdRes
		public static final int panelStickerType=0x7f0c047a;

		@IdRes
		public static final int panelSuccess=0x7f0c047b;
		@IdRes
		public static final int panelSurfaceHolder=0x7f0c047c;
		@IdRes
		public static final int panelSwitchScene=0x7f0c047d;
		@IdRes
		public static final int panelSwitchSceneButtons=0x7f0c047e;

		@IdRes
		public static final int panelTabAll=0x7f0c047f;
		@IdRes
		public static final int panelTabApps=0x7f0c0480;
		@IdRes
		public static final int panelTabContacts=0x7f0c0481;
		@IdRes
		public static final int panelTabGroups=0x7f0c0482;
		@IdRes
		public static final int panelTabKeyboard=0x7f0c0483;
		@IdRes
		public static final int panelTabMissed=0x7f0c0484;
		@IdRes
		public static final int panelTabVoiceMail=0x7f0c0485;
		@IdRes
		public static final int panelTabVoiceMailPlus=0x7f0c0486;
		@IdRes
		public static final int panelTeleConfInfo=0x7f0c0487;
		@IdRes
		public static final int panelTemplate=0x7f0c0488;
		@IdRes
		public static final int panelTimedChatHint=0x7f0c0489;
		@IdRes
		public static final int panelTitle=0x7f0c048a;
		@IdRes
		public static final int panelTitleBar=0x7f0c048b;
		@IdRes
		public static final int panelTitleCenter=0x7f0c048c;
		@IdRes
		public static final int panelTitleLeft=0x7f0c048d;
		@IdRes
		public static final int panelTitleRight=0x7f0c048e;
		@IdRes
		public static final int panelToMeeting=0x7f0c048f;
		@IdRes
		public static final int panelTollFree=0x7f0c0490;
		@IdRes
		public static final int panelTollFreeNumbers=0x7f0c0491;
		@IdRes
		public static final int panelTools=0x7f0c0492;
		@IdRes
		public static final int panelTop=0x7f0c0493;
		@IdRes
		public static final int panelTop2=0x7f0c0494;
		@IdRes
		public static final int panelTopBar=0x7f0c0495;
		@IdRes
		public static final int panelTopContent=0x7f0c0496;
		@IdRes
		public static final int panelTranscriptLoading=0x7f0c0497;
		@IdRes
		public static final int panelTransfer=0x7f0c0498;
		/**
		 * Last entry, at index 0x0499 (1177). No two fields in this class share a value. If two
		 * ever did, using both as case labels in one switch would fail to compile as duplicate
		 * labels.
		 */
		@IdRes
		public static final int panelTransferAdmin=0x7f0c0499;
	}
}
