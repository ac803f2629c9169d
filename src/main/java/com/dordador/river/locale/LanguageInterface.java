/*
 * Declares the full set of localized user-interface strings that an implementing class must
 * supply, one accessor per phrase. Some accessors take values to embed, such as names, counts,
 * dates or preformatted times. Count-dependent phrases share one pattern: a default method takes
 * the number and returns the matching _One accessor when the number is exactly 1, and otherwise
 * returns the matching _Many accessor with the number passed through. Implementers therefore write
 * both forms, and callers can use the single count-taking method. MainDialogsTitle likewise
 * defaults to AppName. The interface holds no state, so all text and formatting come from the
 * implementing class.
 */
package com.dordador.river.locale;

/**
 * Every method without a default body is abstract, so adding one here forces a change in every
 * implementing class. A new default method keeps existing implementations compiling.
 */
public interface LanguageInterface {
    String OK();

    String Cancel();

    /**
     * The phone number reaches the implementation as a plain String, so any formatting of it has
     * to be done before the call or inside the implementation.
     */
    String SentSmsCode(String phoneNumber);

    String SentSmsCodeTitle();

    /**
     * Both int arguments go to the implementation as given; the interface sets no range or
     * ordering rule on them.
     */
    String SmsText(int unknown, int unknown1);

    /**
     * Because args is varargs, a call with only the first argument hands the implementation an
     * empty array. The interface adds no check of its own on either parameter.
     */
    String format(String detectedLanguage, Object... args);

    String ErrorOccurred();

    String AppName();

    /**
     * An implementation that does not override this returns exactly what AppName returns, so a
     * changed AppName also changes this title unless an override exists.
     */
    default String MainDialogsTitle() {
        return AppName();
    }

    String ContactShare();

    String StorageUsage();

    /**
     * Only a count of exactly 1 selects Photos_One. That accessor takes no argument, so the
     * singular text cannot show the number. Every other value, including 0 and negatives, goes to
     * Photos_Many with the count. For example, Photos(1) returns Photos_One(), Photos(0) returns
     * Photos_Many(0) and Photos(12) returns Photos_Many(12).
     */
    default String Photos(int num) {
        if (num == 1) {
            return Photos_One();
        }
        return Photos_Many(num);
    }

    /**
     * Videos(1) returns Videos_One(), while Videos(3) returns Videos_Many(3). This overload is
     * separate from the no-argument Videos() declared further down, which never passes through
     * this branch.
     */
    default String Videos(int num) {
        if (num == 1) {
            return Videos_One();
        }
        return Videos_Many(num);
    }

    /**
     * Files(1) resolves to Files_One(), while Files(0) and Files(7) both resolve to Files_Many
     * with their count. Any special wording for zero therefore has to live inside Files_Many.
     */
    default String Files(int num) {
        if (num == 1) {
            return Files_One();
        }
        return Files_Many(num);
    }

    /**
     * No lower bound is checked, so Medias(-1) yields Medias_Many(-1) just as Medias(4) yields
     * Medias_Many(4); only Medias(1) reaches Medias_One().
     */
    default String Medias(int num) {
        if (num == 1) {
            return Medias_One();
        }
        return Medias_Many(num);
    }

    /**
     * Voices(2) returns Voices_Many(2), and only the exact count 1 uses Voices_One(). The separate
     * no-argument Voices() is untouched by this method.
     */
    default String Voices(int num) {
        if (num == 1) {
            return Voices_One();
        }
        return Voices_Many(num);
    }

    /**
     * MusicFiles(1) uses MusicFiles_One(), and MusicFiles(4) uses MusicFiles_Many(4).
     */
    default String MusicFiles(int num) {
        if (num == 1) {
            return MusicFiles_One();
        }
        return MusicFiles_Many(num);
    }

    /**
     * MediaSelected(1) gives MediaSelected_One(), and MediaSelected(5) gives
     * MediaSelected_Many(5).
     */
    default String MediaSelected(int num) {
        if (num == 1) {
            return MediaSelected_One();
        }
        return MediaSelected_Many(num);
    }

    /**
     * VideosSelected(1) goes to VideosSelected_One(); any other count, 0 included, goes to
     * VideosSelected_Many(count).
     */
    default String VideosSelected(int num) {
        if (num == 1) {
            return VideosSelected_One();
        }
        return VideosSelected_Many(num);
    }

    /**
     * PhotosSelected(1) returns PhotosSelected_One(), and PhotosSelected(9) returns
     * PhotosSelected_Many(9).
     */
    default String PhotosSelected(int num) {
        if (num == 1) {
            return PhotosSelected_One();
        }
        return PhotosSelected_Many(num);
    }

    /**
     * ForwardedMessageCount(1) returns ForwardedMessageCount_One(), and ForwardedMessageCount(3)
     * returns ForwardedMessageCount_Many(3).
     */
    default String ForwardedMessageCount(int num) {
        if (num == 1) {
            return ForwardedMessageCount_One();
        }
        return ForwardedMessageCount_Many(num);
    }

    String CameraPermissionText();

    String SendMessageTo();

    String ContactNotRegistered(String first_last);

    String Caption();

    /**
     * This no-argument accessor is separate from Members(int) below and never goes through the
     * _One/_Many choice.
     */
    String Members();

    /**
     * This method overloads Members(), and Java picks the overload from the argument list, so a
     * call without a number reaches the accessor above instead. Members(1) returns Members_One(),
     * and Members(20) returns Members_Many(20).
     */
    default String Members(int num) {
        if (num == 1) {
            return Members_One();
        }
        return Members_Many(num);
    }

    /**
     * SendingMessages(1) returns SendingMessages_One(), and SendingMessages(4) returns
     * SendingMessages_Many(4).
     */
    default String SendingMessages(int num) {
        if (num == 1) {
            return SendingMessages_One();
        }
        return SendingMessages_Many(num);
    }

    String InstallGoogleMaps();

    String ContactsPermissionAlert();

    String ContactsPermissionAlertContinue();

    String ContactsPermissionAlertNotNow();

    String CountUnread();

    String Message();

    String MobileHidden();

    String AttachLiveLocation();

    String Loading();

    String Reply();

    /**
     * The time arrives already as a String; this interface does no date or clock handling of its
     * own.
     */
    String TodayAtFormatted(String time);

    String YesterdayAtFormatted(String time);

    String Online();

    String Today();

    String KMetersAway();

    String MetersAway();

    String PasswordAsHintError();

    String AttachContact();

    String Call();

    String Yesterday();

    String SendMessagesTo(String chat_name);

    String SelectContact();

    String SelectFromGallery();

    String GalleryPermissionText();

    String EnterGroupNamePlaceholder();

    String EnterListName();

    /**
     * The int goes straight to the implementation with no _One/_Many split, so any count-dependent
     * wording for this phrase is up to the implementing class.
     */
    String PinToTopLimitReached(int integer);

    String Video();

    String EditMessage();

    String DeletePhoto();

    String AddCaption();

    String AddToExistingContact();

    String Crop();

    String StartChat();

    String AddToTheGroup(String name);

    String AddToTheGroupForwardCount();

    String SendSelectedLocation();

    String ShareLocation();

    String SharedLinksTab();

    String ForwardTo();

    String PassportUploadNotImage();

    String PleaseEnterFirstPassword();

    String PasswordDoNotMatch();

    String PleaseReEnterPassword();

    String GroupName();

    String Send();

    String MobileHiddenExceptionInfo(String rules);

    String Show();

    String ReverseOrder();

    String PleaseEnterPassword();

    String YourPassword();

    String Code();

    String PasswordRecovery();

    String ReEnterYourPasscode();

    String RestorePasswordNoEmailTitle();

    String Set();

    /**
     * The time-unit helpers share the count rule: Seconds(1) returns Seconds_One(), and
     * Seconds(30) returns Seconds_Many(30).
     */
    default String Seconds(int num) {
        if (num == 1) {
            return Seconds_One();
        }
        return Seconds_Many(num);
    }

    /**
     * Minutes(1) returns Minutes_One(); Minutes(0) falls to Minutes_Many(0) because only 1 is
     * singular.
     */
    default String Minutes(int num) {
        if (num == 1) {
            return Minutes_One();
        }
        return Minutes_Many(num);
    }

    /**
     * Hours(1) returns Hours_One(), and Hours(24) returns Hours_Many(24).
     */
    default String Hours(int num) {
        if (num == 1) {
            return Hours_One();
        }
        return Hours_Many(num);
    }

    /**
     * Days(1) returns Days_One(), and Days(6) returns Days_Many(6).
     */
    default String Days(int num) {
        if (num == 1) {
            return Days_One();
        }
        return Days_Many(num);
    }

    /**
     * Weeks(1) calls Weeks_One(), but every other count calls Week_Many, whose name has no s after
     * Week. For example, Weeks(2) returns Week_Many(2). Renaming either accessor means updating
     * this body as well.
     */
    default String Weeks(int num) {
        if (num == 1) {
            return Weeks_One();
        }
        return Week_Many(num);
    }

    /**
     * This accessor and the two that follow take the date as a preformatted String, so the chosen
     * date format is fixed before the call.
     */
    String LastSeenDateFormatted(String date);

    String LastSeenAt(String date);

    String LastSeenYesterdayAt(String date);

    String LastSeenRecently();

    String LastSeenWithinAMonth();

    String LastSeenLongTimeAgo();

    String LastSeenNobody();

    /**
     * Unlike LastSeenHoursAgo and similar methods, this one receives the raw count with no
     * singular/plural default. Any wording choice for count 1 happens in the implementation.
     */
    String LastSeenNobodyPlus(int count);

    String PaintRegular();

    String PaintOutlined();

    String NoGifs();

    String NoRecent();

    String DebugMenu();

    String ContactJobTitle();

    String ContactJob();

    String ContactBirthday();

    String ReturnToCall();

    String ShareFile();

    String Photo();

    String Contact();

    String InviteToRiver();

    String InviteFriendsHelp();

    String FromYou();

    String MarkAsRead();

    String Unpin();

    String BotStatusCantRead();

    String AutomaticMediaDownload();

    String Continue();

    String ChooseFromGallery();

    String ChooseTakePhoto();

    String AllVideos();

    String ViewMore();

    String ChooseAtLeastOneUser();

    String EnableAnimations();

    String ShowNotificationsForInfo();

    String AutoplayGIF();

    String AutoplayVideo();

    String YourEmailInfo();

    String YourEmailSkip();

    String ChangePhoneNewNumber();

    String ChangePhoneNumberOccupied(String phone_number);

    String FilterByLabel();

    String Folder();

    String KickFromGroup();

    String PinNotify();

    String Confirm();

    String Copy();

    String File();

    String Save();

    String UsingWifi();

    String UsingMobileData();

    /**
     * LastSeenHoursAgo(1) returns LastSeenHoursAgo_One(), and LastSeenHoursAgo(5) returns
     * LastSeenHoursAgo_Many(5).
     */
    default String LastSeenHoursAgo(int num) {
        if (num == 1) {
            return LastSeenHoursAgo_One();
        }
        return LastSeenHoursAgo_Many(num);
    }

    /**
     * LastSeenMinutesAgo(1) returns LastSeenMinutesAgo_One(), and LastSeenMinutesAgo(45) returns
     * LastSeenMinutesAgo_Many(45).
     */
    default String LastSeenMinutesAgo(int num) {
        if (num == 1) {
            return LastSeenMinutesAgo_One();
        }
        return LastSeenMinutesAgo_Many(num);
    }

    String Update();

    /**
     * LastSeenDaysAgo(1) returns LastSeenDaysAgo_One(), and LastSeenDaysAgo(3) returns
     * LastSeenDaysAgo_Many(3).
     */
    default String LastSeenDaysAgo(int num) {
        if (num == 1) {
            return LastSeenDaysAgo_One();
        }
        return LastSeenDaysAgo_Many(num);
    }

    String ReplyToGroup(String group_title);

    String ReplyToUser(String user_name);

    String Edit();

    String EditedMessage();

    String LocationUpdatedFormatted(String total);

    String LocationUpdatedJustNow();

    String SlideToCancel();

    String Gallery();

    String Items();

    String Contacts();

    String MusicInfo();

    String PaintDelete();

    String PaintEdit();

    String PaintDuplicate();

    String PleaseDownloadFile();

    String AutoNightSystem();

    String AutoNightSchedule();

    String Open();

    String StopLiveLocation();

    String ActionTakeScreenshoot();

    String ActionTakeScreenshotYou();

    String DeleteCalls();

    String DeleteSelectedCallsText();

    /**
     * AndOther(1) returns AndOther_One(), and AndOther(2) returns AndOther_Many(2).
     */
    default String AndOther(int num) {
        if (num == 1) {
            return AndOther_One();
        }
        return AndOther_Many(num);
    }

    String UserBioInfo();

    String OpenInBrowser();

    String InviteToGroupByLink();

    /**
     * Both ints reach the implementation as given; the interface imposes no relation between a and
     * b.
     */
    String MembersCount(int a, int b);

    String AreYouSureYouWantRemoveSuggestion(String title);

    /**
     * As with MembersCount, the two ints are passed on unchecked, and their order in the call is
     * the order the implementation receives.
     */
    String Of(int a, int b);

    String OnlyIfSilent();

    String LinkCopied();

    String CreateLink();

    String SuggestContacts();

    String SuggestContactsInfo();

    String AddShortcut();

    String UserBlocked();

    String UserUnblocked();

    String MuteFor(String value);

    String AreYouSureUnblockUser();

    String AreYouSureDeleteAndExit();

    String LeaveGroup();

    String ChannelAddMembers();

    String ImportContacts();

    String WaitingForNetwork();

    String Connecting();

    String DidNotGetTheCodeSms();

    String DidNotGetTheCode();

    String AttachVideo();

    String AttachGif();

    String AttachMusic();

    String AttachPhoto();

    String CreateLabel();

    String CreateLabelTitle();

    String CreateLabelHint();

    String EditLabelTitle();

    String NewMessageTitle();

    String ActiveSessions();

    String To();

    String WhoCanAddMeInfo();

    String SearchMessages();

    /**
     * This method uses the same split, keyed on value: UpdatedMinutes(1) returns
     * UpdatedMinutes_One(), and UpdatedMinutes(10) returns UpdatedMinutes_Many(10).
     */
    default String UpdatedMinutes(int value) {
        if (value == 1) {
            return UpdatedMinutes_One();
        }
        return UpdatedMinutes_Many(value);
    }

    String DiscardVoiceMessageTitle();

    String DiscardVoiceMessageDescription();

    String DiscardVoiceMessageAction();

    String NoLabels();

    String Labels();

    String EditLabels();

    String DeleteThisChat();

    /**
     * Messages(1) returns Messages_One(), while Messages(0) returns Messages_Many(0).
     */
    default String Messages(int count) {
        if (count == 1) {
            return Messages_One();
        }
        return Messages_Many(count);
    }

    /**
     * Users(1) returns Users_One(), and Users(8) returns Users_Many(8).
     */
    default String Users(int count) {
        if (count == 1) {
            return Users_One();
        }
        return Users_Many(count);
    }

    String SendMessagesToGroup(String group);

    String AreYouSure();

    String AreYouSureDeleteThisChat();

    String Default();

    String LabelItems();

    String FillQuestionAnswerWarning();

    String RecoveryOption();

    /**
     * The recovery questions are ten separate accessors numbered 0 through 9, and the interface
     * has no lookup by index. Code that picks a question by number needs its own mapping to these
     * methods, and an extra question means a new method here and in every implementation.
     */
    String RecoveryQuestion0();

    String RecoveryQuestion1();

    String RecoveryQuestion2();

    String RecoveryQuestion3();

    String RecoveryQuestion4();

    String RecoveryQuestion5();

    String RecoveryQuestion6();

    String RecoveryQuestion7();

    String RecoveryQuestion8();

    String RecoveryQuestion9();

    String Delete();

    String ResetAutomaticMediaDownload();

    String ResetMyAccountText();

    String ResetMyAccount();

    String AddContact();

    String NewContact();

    String Settings();

    String PermissionStorage();

    String UserRestrictionsApplyChanges();

    String GroupDescription1();

    String GroupDescription2();

    String GroupDescription3();

    String GroupDescription4();

    String GroupEmptyTitle1();

    String GroupEmptyTitle2();

    String DeleteForUser(String name);

    String PhoneMobile();

    String PhoneMain();

    String PhoneOther();

    String Answer();

    String PhoneCopied();

    String YourSecurityQuestionsSuccessText();

    String AddExceptions();

    String DiscardVideoMessageTitle();

    String DiscardVideoMessageDescription();

    String DeleteAccount();

    String DeleteAccountDesc();

    String ColorCyan();

    String ColorRed();

    String ColorWhite();

    String VideoCaption();

    String GifCaption();

    String PhotoCaption();

    String Forward();

    String Highlights();

    String Shadows();

    String AllMedia();

    String GroupAdmin();

    String Teams();

    String AllTeams();

    String SetAdmins();

    String DeleteAndExit();

    String SetAdminsTitle();

    String SetAdminsAllInfo();

    String AddAdmin();

    String SetAdminsNotAllInfo();

    String RemoveFromAdmin();

    String NoContacts();

    String ColorBlue();

    String ColorGreen();

    String NoMedia();

    String GroupUserCantAdd();

    String AreYouSureClearHistoryTitle();

    String OpenInExternalApp();

    String SetColor();

    String ShareYouLocationInfo();

    String ShareYouLocationTitle();

    String ShareYouPhoneNumberTitle();

    /**
     * The two names are passed in parameter order, so swapping them at a call site changes the
     * resulting text without any compile error.
     */
    String AreYouSureShareMyContactInfoUser(String name1, String name2);

    String AreYouSureShareMyContactInfo();

    String SecondQuestion();

    String ThirdQuestion();

    String NoRecoveryQuestionWarn();

    String FirstQuestion();

    String RecentFiles();

    String ClearRecentEmoji();

    String AccessError();

    String NoFilesFoundInfo(String query);

    String PermissionDrawAboveOtherApps();

    String Admin();

    /**
     * The public name BlockedUsersCount differs from the hooks it calls, BlockedUsers_One and
     * BlockedUsers_Many. BlockedUsersCount(1) returns BlockedUsers_One(), and BlockedUsersCount(6)
     * returns BlockedUsers_Many(6).
     */
    default String BlockedUsersCount(int num) {
        if (num == 1) {
            return BlockedUsers_One();
        }
        return BlockedUsers_Many(num);
    }

    /**
     * OnlineCount(1) returns OnlineCount_One(), and OnlineCount(15) returns OnlineCount_Many(15).
     */
    default String OnlineCount(int a) {
        if (a == 1) {
            return OnlineCount_One();
        }
        return OnlineCount_Many(a);
    }

    String AreYouSureBlockContact2(String count);

    String OnlyAdminsCanSendMessages();

    String PhoneNumberAlert();

    String PleaseTerminateSessionTitle();

    String PleaseTerminateSessionContent(int count);

    String Emoji();

    String NotificationsTurnOn();

    /**
     * RiverContacts(1) returns RiverContacts_One(), and RiverContacts(40) returns
     * RiverContacts_Many(40).
     */
    default String RiverContacts(int count1) {
        if (count1 == 1) {
            return RiverContacts_One();
        }
        return RiverContacts_Many(count1);
    }

    String SearchFriends();

    String DiscardChanges();

    String CreateNewContact();

    String WillUnmuteIn(String dateInfo);

    String AreYouSureSessions();

    String TermsOfService();

    String MegaPublic();

    String PrivacyPolicy();

    String AreYouSureDeleteAndExitTitle();

    String LastSeenContacts();

    /**
     * This method and the LastSeen variants after it take raw counts with no singular branch, so
     * each implementation handles 1 and other counts itself.
     */
    String LastSeenContactsPlus(int num);

    String LastSeenEverybodyMinus(int num);

    String LastSeenContactsMinus(int num);

    /**
     * Two separate counts are passed in order, num then num2, and neither is checked here.
     */
    String LastSeenContactsMinusPlus(int num, int num2);

    String NoGif();

    String AddMutual();

    String GroupsAndChannelsHelp();

    String EstimatedTimeInfo();

    String ExactTimeInfo();

    String VibrationDefault();

    String VibrationDisabled();

    String SystemRoot();

    String NeverShareWith();

    String AlwaysShareWith();

    String NeverAllow();

    String AlwaysAllow();

    String NeverAllowPlaceholder();

    String NeverShareWithPlaceholder();

    String NeverShareWithTitle();

    String AlwaysShareWithTitle();

    String RaiseToSpeak();

    String AddMember();

    String NoMembers();

    String InternalStorage();

    String ExternalStorage();

    String ExternalFolderInfo();

    String ClearSearchAlert();

    String ClearSearchAlertTitle();

    String ClearSearchAlertAction();

    String NoPhotos();

    String Hybrid();

    String NoSound();

    String BackgroundPreviewLine1();

    String BackgroundPreviewLine2();

    String BackgroundHexColorCode();

    String BackgroundBrightness();

    String BackgroundColor();

    String BackgroundMotion();

    String BackgroundBlurred();

    String BackgroundIntensity();

    String ColorPink();

    String SecuringConnection();

    String PleaseEnterCurrentPassword();

    String PleaseEnterCurrentPasswordTransfer();

    String YourPasswordSuccess();

    String YourPasswordSuccessText();

    String ApkRestricted();

    String StopLoading();

    String DeleteForAll();

    /**
     * The String argument is forwarded untouched; whatever the implementation embeds it into is
     * the whole result.
     */
    String OpenUrlAlert2(String xxx);

    String OpenUrlTitle();

    /**
     * This is the plural hook for Photos(int). It receives every count other than 1, so the
     * implementation must produce text for 0 and negative values too.
     */
    String Photos_Many(int count);

    /**
     * This is the singular hook for Photos(int). It takes no count, so its text is fixed.
     */
    String Photos_One();

    String FileUploadLimit(String xxx);

    String FileUploadMaxReached(String xxx);

    String Pin();

    String Unblock();

    String AlwaysShareWithPlaceholder();

    String Grain();

    String Vignette();

    String Sharpen();

    String Retry();

    String Satellite();

    String P2PEverybody();

    String Later();

    String UpdateRiver();

    String NotificationService();

    String NotificationServiceContent();

    String PinMessage();

    String Invite();

    String QuestionsDetails();

    String LoginPassword();

    String LoginPasswordText();

    String EnabledPasswordText();

    String Select();

    String Enhance();

    String Warmth();

    String ApplyTheme();

    String BackgroundNetworkSettings();

    String DeleteThisGroup();

    String DataUsage();

    String SaveToDownloads();

    String SaveToGallery();

    String Account();

    String AddContactChat();

    String AddContactTitle();

    String AllPhotos();

    String AllowFillNumber();

    String AlwaysAllowPlaceholder();

    /**
     * AndOther(int) reaches this for every count except 1, passing the count unchanged.
     */
    String AndOther_Many(int count);

    String AndOther_One();

    String AppFolderInfo();

    String AreYouSureClearHistory();

    String AreYouSureClearHistoryAction();

    String AreYouSureDeleteAndExitAction();

    String AreYouSureDeleteContact();

    String AreYouSureDeleteContent();

    String AreYouSureDeleteMessages(int count);

    String AreYouSureDeleteMessagesAction();

    String AreYouSureDeleteMessagesTitle();

    String AreYouSureDeleteThisChatAction();

    String AreYouSureDeleteThisChatTitle();

    String AreYouSureLogout();

    String AreYouSureLogoutTitle();

    String AreYouSureSessionsAction();

    String AreYouSureSessionsTitle();

    String AreYouSureShareMyContactInfoBot();

    String AreYouSureToDeleteYourAccount();

    String AreYouSureYouWantRemoveSuggestionAction();

    String AreYouSureYouWantRemoveSuggestionTitle();

    String AttachDocument();

    String Audio();

    String AudioTitle();

    String AutoNightAutomatic();

    String AutoNightBrightness();

    String AutoNightBrightnessInfo(int value);

    String AutoNightDisabled();

    String AutoNightFrom();

    String AutoNightPreferred();

    String AutoNightScheduled();

    String AutoNightTheme();

    String AutoNightThemeOff();

    String AutoNightTo();

    String AutoplayMedia();

    String BackgroundColorSinglePreviewLine1();

    String BackgroundColorSinglePreviewLine2();

    String BackgroundPattern();

    String BackgroundPreview();

    String BlockContact();

    String BlockUser();

    String BlockedEmpty();

    String BlockedUsers();

    String BlockedUsersInfo();

    /**
     * BlockedUsersCount(int) calls this for any count other than 1, even though the method names
     * differ.
     */
    String BlockedUsers_Many(int count);

    String BlockedUsers_One();

    String BlurLinear();

    String BlurOff();

    String BlurRadial();

    String Bot();

    String BotInfoTitle();

    String BotRestart();

    String BotStart();

    String BotStop();

    String BotUnblock();

    String CacheEmpty();

    String CalculatingSize();

    String CallHistory();

    String Calls();

    String CallsAccept();

    String CallsAnswer();

    String CallsAudioRoutingBluetooth();

    String CallsAudioRoutingEarpiece();

    String CallsAudioRoutingHeadset();

    String CallsAudioRoutingSpeaker();

    String CallsBusy();

    String CallsConnecting();

    String CallsDecline();

    String CallsDidNotAnswered();

    String CallsDuration();

    String CallsEndCall();

    String CallsExchangingKeys();

    String CallsFailed();

    String CallsHangup();

    String CallsIncoming();

    String CallsIncomingCalls();

    String CallsMessageIncoming();

    String CallsMessageIncomingDeclined();

    String CallsMessageIncomingMissed();

    String CallsMessageOutgoing();

    String CallsMessageOutgoingMissed();

    String CallsMessageReportProblem();

    /**
     * The message parameter accepts any CharSequence, such as a String or StringBuilder, while the
     * duration must already be a String; the result is always a String.
     */
    String CallsMessageWithDuration(CharSequence message, String duration);

    String CallsMute();

    String CallsNeedMicPermission();

    String CallsOffline();

    String CallsOfflineAirplane();

    String CallsOfflineAirplaneTitle();

    String CallsOfflineOpenSettings();

    String CallsOfflineTitle();

    /**
     * The two strings are passed in parameter order, first then second.
     */
    String CallsOngoingAlert(String first, String second);

    String CallsOngoingAlertTitle();

    String CallsOutputDevices();

    String CallsRateCallAlert();

    String CallsReconnecting();

    String CallsRequesting();

    String CallsRetry();

    String CallsRinging();

    String CallsSpeaker();

    String CallsUnMute();

    String CallsUserMicrophoneIsOff(String name);

    String CallsWaiting();

    String CancelRegistration();

    String CannotMessageUser();

    String CantPlayVideo();

    String Change();

    String ChangePassword();

    String ChangePhoneHelp();

    String ChangeRecoveryQuestions();

    String ChannelEdit();

    String ChatBackground();

    String ChatDocument();

    String ChatGallery();

    String ChatLocation();

    String ChatSettings();

    String ChatYourSelf();

    String ChatYourSelfDescription1();

    String ChatYourSelfDescription2();

    String ChatYourSelfDescription3();

    String ChatYourSelfDescription4();

    String ChatYourSelfName();

    String ChatYourSelfTitle();

    String CheckYourConnection();

    String ChooseCountry();

    String ChoosePhoto();

    String ClearButton();

    String ClearHistory();

    String ClearMediaCache();

    String ClearOtherSessionsHelp();

    String ClearSearch();

    String Close();

    String ColorOrange();

    String ColorTheme();

    String ColorViolet();

    String ColorYellow();

    String CompressingVideo();

    String ConnectingToProxyEnable();

    String Create();

    String CropImage();

    String CropOriginal();

    String CropReset();

    String CropSquare();

    String CurrentSession();

    String CurvesAll();

    String CurvesBlue();

    String CurvesGreen();

    String CurvesRed();

    String CustomCallInfo();

    String CustomHelp();

    String CustomP2PInfo();

    String CustomShareInfo();

    String CustomShareSettingsHelp();

    String DataSettings();

    /**
     * Days(int) calls this for every count except 1, with the same count.
     */
    String Days_Many(int count);

    String Days_One();

    String DeleteContact();

    String DeleteGif();

    String Devices();

    String Disable();

    String Disabled();

    String Done();

    String Draft();

    String EditAdminAddUsers();

    String EditContact();

    String EditLabelsTitle();

    String EditName();

    String EmailCopied();

    String EmpryUsersPlaceholder();

    String EstimatedTime();

    String ExactTime();

    String Exposure();

    String Fade();

    /**
     * This no-argument accessor is separate from Files(int) above and is never reached through the
     * count branch.
     */
    String Files();

    /**
     * Files(int) forwards any count but 1 here, so 0 arrives here too.
     */
    String Files_Many(int count);

    String Files_One();

    String FillQuestionAnswerWarningRecoveryMode();

    String FirstName();

    String FontSizePreviewLine1();

    String FontSizePreviewLine2();

    String FontSizePreviewReply();

    String ForgotPassword();

    /**
     * This is the plural hook behind ForwardedMessageCount(int), used for every count other than
     * 1.
     */
    String ForwardedMessageCount_Many(int count);

    String ForwardedMessageCount_One();

    /**
     * Both values arrive as already-formatted Strings, in the order free then total.
     */
    String FreeOfTotal(String free, String total);

    String FrequentlyContacted();

    String From();

    String GIF();

    String GIFs();

    String GalleryInfo();

    String GlobalSearch();

    String GpsDisabledAlert();

    String GroupChatsAutoDownload();

    String GroupCreator();

    String GroupMembers();

    String GroupPhotosHelp();

    String GroupUsersCantAdd();

    String GroupsAndChannels();

    String HiddenName();

    /**
     * Hours(int) forwards every count except 1 here.
     */
    String Hours_Many(int count);

    String Hours_One();

    String InCall();

    String InternalFolderInfo();

    String InvalidCode();

    String InvalidPhoneNumber();

    String InviteFriends();

    String InviteText2(String value);

    String InviteUser();

    String Language();

    String LastName();

    /**
     * LastSeenDaysAgo(int) forwards counts other than 1 here; the singular partner below takes no
     * argument.
     */
    String LastSeenDaysAgo_Many(int count);

    String LastSeenDaysAgo_One();

    String LastSeenEverybody();

    /**
     * This is the plural hook for LastSeenHoursAgo(int).
     */
    String LastSeenHoursAgo_Many(int count);

    String LastSeenHoursAgo_One();

    String LastSeenJustNow();

    String LastSeenLastWeek();

    /**
     * This is the plural hook for LastSeenMinutesAgo(int), reached for 0 as well as counts above
     * 1.
     */
    String LastSeenMinutesAgo_Many(int count);

    String LastSeenMinutesAgo_One();

    String LastSeenTitle();

    String LedColor();

    String LedDisabled();

    String Light();

    String Location();

    String LogOut();

    String Login();

    String Long();

    String LongTimeAgo();

    String ManageLabelDesc();

    String Map();

    /**
     * MediaSelected(int) sends every count except 1 here.
     */
    String MediaSelected_Many(int count);

    String MediaSelected_One();

    String Medias_Many(int count);

    String Medias_One();

    /**
     * Members(int) sends counts other than 1 here. This is a different method from the no-argument
     * Members().
     */
    String Members_Many(int count);

    String Members_One();

    String MentionAll();

    String Messages_Many(int count);

    String Messages_One();

    /**
     * Minutes(int) calls this for every count other than 1.
     */
    String Minutes_Many(int count);

    String Minutes_One();

    String MusicFiles_Many(int count);

    String MusicFiles_One();

    String NewBroadcastList();

    String NewGroup();

    String Next();

    String NoAudio();

    String NoAudioFiles();

    String NoAudioFilesInfo();

    String NoBlocked();

    String NoCallLog();

    String NoConversion();

    String NoFilesFound();

    String NoFilesInfo();

    String NoMessages();

    String NoOtherSessions();

    String NoOtherSessionsInfo();

    String NoResult();

    String NoSessions();

    String NoSharedAudio();

    String NoSharedFiles();

    String NoSharedVoice();

    String NoUsername();

    String Notification();

    String Notifications();

    String NotificationsAndSounds();

    String NotificationsDefaultOff();

    String NotificationsDefaultOn();

    String NotificationsForChats();

    String NotificationsForGroups();

    String NotificationsForPrivateChats();

    String NotificationsGroupChats();

    String NotificationsOff();

    String NotificationsOffUntil(String date);

    String NotificationsOn();

    String NotificationsPrivateChats();

    String NotificationsTurnOff();

    String NumberUnknown();

    /**
     * OnlineCount(int) calls this for any count other than 1.
     */
    String OnlineCount_Many(int count);

    String OnlineCount_One();

    String OpenFile();

    String OtherSessions();

    String P2PContacts();

    String P2PEnabledWith();

    String P2PNobody();

    String PassportDiscard();

    String PasswordHint();

    String PasswordHintText();

    String PasswordMustBeAtLeast6Chars();

    String PermissionContacts();

    String PermissionNoAudio();

    String PermissionNoCamera();

    String PermissionNoLocation();

    String PermissionNoLocationPosition();

    String PermissionOpenSettings();

    String PermissionXiaomiLockscreen();

    String Personal();

    String PhoneHidden();

    String PhoneHome();

    String PhoneNumberChange2();

    String PhoneNumberChangeTitle();

    String PhoneNumberHelp();

    String PhoneWork();

    /**
     * This no-argument Photos() is a separate overload from Photos(int) and returns a fixed
     * string.
     */
    String Photos();

    String PhotosSelected_Many(int count);

    String PhotosSelected_One();

    String PinMessageAlert();

    String PinMessageAlertChat();

    String PinMessageAlertTitle();

    String PinnedMessage();

    String PleaseDownload();

    String PrivacyCallsP2PHelp();

    String PrivacyExceptions();

    String PrivacyFloodControlError();

    String PrivacyForwards();

    String PrivacyForwardsInfo();

    String PrivacyForwardsInfo2();

    String PrivacyForwardsTitle();

    String PrivacyLastSeen();

    String PrivacyP2P();

    String PrivacyPhone();

    String PrivacyPhoneInfo();

    String PrivacyPhoneInfo2();

    String PrivacyPhoneTitle();

    String PrivacyProfilePhoto();

    String PrivacyProfilePhotoInfo();

    String PrivacyProfilePhotoInfo2();

    String PrivacyProfilePhotoTitle();

    String PrivacySettings();

    String PrivacySettingsChangedAlert();

    String PrivacyTitle();

    String PrivateChatsAutoDownload();

    String RIP();

    String Recent();

    String Register();

    String RegisterText2();

    String RemoveFromTeam();

    String RemoveSuggestion();

    String ResendCode();

    String RestorePasswordNoEmailText();

    String RiverCall();

    /**
     * RiverContacts(int) forwards counts other than 1 here.
     */
    String RiverContacts_Many(int count);

    String RiverContacts_One();

    String RiverVersion(String version);

    String SETTINGS();

    String Saturation();

    String SaveGif();

    String SaveToGallerySettings();

    String SaveToMusic();

    String SavedMessages();

    String SavedMessagesInfo();

    String SdCard();

    String Search();

    String SearchFrom();

    String SearchGifsTitle();

    String SearchGroups();

    String SearchImagesTitle();

    String SearchMembers();

    String SearchRecentFiles();

    String SearchUserNames();

    String SearchUsers();

    /**
     * Seconds(int) forwards counts other than 1 here.
     */
    String Seconds_Many(int count);

    String Seconds_One();

    String SecurityQuestions();

    String SecurityTitle();

    String SeenBy();

    String SelectColor();

    String SelectColorTitle();

    String SelectFile();

    String SelectMember();

    String SelectQuestion();

    String SendByEnter();

    String SendLiveLocation();

    String SendLiveLocationInfo();

    String SendWithoutCompression();

    String SendingGif();

    /**
     * SendingMessages(int) forwards counts other than 1 here.
     */
    String SendingMessages_Many(int count);

    String SendingMessages_One();

    String SendingSms();

    String SendingVideo();

    String SentAppCode();

    String SentAppCodeTitle();

    String ServiceNotifications();

    String Sessions();

    String SessionsInfo();

    String SessionsTitle();

    String SetAdditionalPassword();

    String SetAdditionalPasswordInfo();

    String SetAdminsAll();

    String SetBackground();

    String SetRecoveryQuestions();

    String ShareContact();

    String ShareRiver();

    String ShareSendTo();

    String SharedContentTitle();

    String SharedFilesTab();

    String SharedFilesTab2();

    String SharedMediaTab();

    String SharedMediaTab2();

    String SharedMediaTabFull2();

    String SharedMusicTab();

    String SharedMusicTab2();

    String SharedVoiceTab();

    String SharedVoiceTab2();

    String Short();

    String ShowInChat();

    String ShowNotificationFor();

    String Shuffle();

    String SinglePhotosHelp();

    String SoftUserLimitAlert();

    String SortBy();

    String SortFirstName();

    String SortLastName();

    String Sound();

    String SoundDefault();

    String SoundMuted();

    String Stop();

    String SyncContacts();

    String SyncContactsAdded();

    String SyncContactsDelete();

    String SyncContactsDeleteText();

    String SyncContactsDeleteTitle();

    String TapForVideo();

    String TapToChange();

    String TapToChangePhone();

    String TapToDownload();

    String Team();

    String TeamName();

    String TeamSettingsHint();

    String Terminate();

    String TerminateAllSessions();

    String TerminateSessionInfo();

    String TerminateSessionQuestion();

    String TextCopied();

    String TextSizeHeader();

    String ThemeDark();

    String ThemeNightBlue();

    String TimeView();

    String TintHighlights();

    String TintShadows();

    String TurnPasswordOff();

    String TurnPasswordOffQuestion();

    String TurnPasswordOffQuestionTitle();

    String TwoStepDisabledReset();

    String TwoStepVerification();

    String TwoStepVerificationTitle();

    String TypeMessage();

    String URL();

    String UnknownArtist();

    String UnknownError();

    String UnknownTitle();

    String UnpinMessage();

    String UnpinMessageAlert();

    String UnpinMessageAlertTitle();

    String UnreadMessages();

    String UpdateNow();

    /**
     * UpdatedMinutes(int) forwards every value except 1 here.
     */
    String UpdatedMinutes_Many(int count);

    String UpdatedMinutes_One();

    String Updating();

    String UserBio();

    String UserBioDetail();

    String Username();

    String UsernameAvailable(String username);

    String UsernameChecking();

    String UsernameEmpty();

    String UsernameHelp();

    String UsernameInUse();

    String UsernameInvalid();

    String UsernameInvalidLong();

    String UsernameInvalidShort();

    String UsernameInvalidStartNumber();

    String UsernamePlaceholder();

    /**
     * Users(int) forwards counts other than 1 here.
     */
    String Users_Many(int count);

    String Users_One();

    String Vibrate();

    String VideoDoesNotSupportStreaming();

    /**
     * This no-argument Videos() is distinct from Videos(int) and bypasses the count branch.
     */
    String Videos();

    String VideosSelected_Many(int count);

    String VideosSelected_One();

    /**
     * This is the plural hook for Videos(int), reached by any count except 1.
     */
    String Videos_Many(int count);

    String Videos_One();

    String ViewLess();

    String Voice();

    String VoiceMessage();

    /**
     * This no-argument Voices() is distinct from Voices(int) and always returns one fixed string.
     */
    String Voices();

    /**
     * Voices(int) forwards counts other than 1 here.
     */
    String Voices_Many(int count);

    String Voices_One();

    String WaitMore();

    /**
     * Weeks(int) calls this for every count except 1, despite the different spelling of the name.
     */
    String Week_Many(int count);

    /**
     * This is the singular hook for Weeks(int). It is paired with Week_Many above rather than with
     * a method named Weeks_Many.
     */
    String Weeks_One();

    String WhoCanAddMe();

    String WhoCanCallMe();

    String WhoCanCallMeInfo();

    String WrongCountry();

    String You();

    String YouCantAddLabel(int count);

    String YouLeft();

    String YourAnswer();

    String YourPhone();

    String chatDate();

    String chatFullDate();

    /**
     * Date and time both arrive as Strings, so their formats are fixed before the call. The
     * implementation only decides how the two are combined.
     */
    String formatDateAtTime(String date, String time);

    /**
     * These formatter accessors take no arguments and the interface does not choose between the
     * 12H and 24H variants, so callers decide which one to request.
     */
    String formatterDay12H();

    String formatterDay24H();

    String formatterMonth();

    String formatterMonthYear2();

    String formatterStats12H();

    String formatterStats24H();

    String formatterWeek();

    /**
     * Like the other formatter accessors, this returns a fixed String with no parameters. Any use
     * of it as a pattern happens outside this interface.
     */
    String formatterYear();

    String formatterYearMax();

}
