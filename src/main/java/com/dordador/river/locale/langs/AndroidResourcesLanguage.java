/*
 * Supplies the application's user-facing text for the language interface by reading Android string
 * resources through one Resources object kept since construction. Methods without arguments mostly
 * return the stored text unchanged. Methods that take values, or that embed the application name
 * from AppName, hand the resource pattern and those values to format. That helper runs
 * String.format under the English locale; if formatting throws, it logs the error and returns the
 * bare pattern. A handful of methods forward to a sibling, so two interface entries can share one
 * resource, and nothing is cached between calls.
 */
package com.dordador.river.locale.langs;

import android.content.res.Resources;

import com.dordador.river.locale.LanguageInterface;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;

import java.util.Locale;

/**
 * Each text lookup goes to the held Resources at call time with no cache, so text follows whatever
 * configuration that object has when the method runs. A resource id absent at runtime makes
 * getString throw Resources.NotFoundException before format is ever entered. The fallback inside
 * format therefore covers bad patterns and arguments, not missing strings.
 */
public class AndroidResourcesLanguage implements LanguageInterface {
    /**
     * Assigned once in the constructor and final afterwards. It is not checked for null, so a null
     * Resources only shows up as a NullPointerException when the first text is requested, not at
     * construction.
     */
    private final Resources resources;

    /**
     * Stores the given Resources as the sole source of every resource text this instance returns.
     * No lookup happens here, so construction is cheap and cannot fail on a missing string; such
     * failures surface later, at the first call that needs that string.
     */
    public AndroidResourcesLanguage(Resources resources) {
        this.resources = resources;
    }

    /**
     * Gives subclasses the same Resources object, so any extra text they add reads through the
     * same configuration the inherited methods use.
     */
    protected Resources getResources() {
        return resources;
    }

    /**
     * Read directly rather than through format, so the stored name comes back exactly as written,
     * percent signs included. Many other methods pass this result as a format argument, so one
     * resource edit renames the app across all of those texts. Each of them repeats this lookup on
     * every call.
     */
    @Override
    public String AppName() {
        return resources.getString(R.string.AppName);
    }

    /**
     * Plain texts like this one skip format entirely, so the resource is shown exactly as stored.
     * A doubled percent sign written here would display doubled, whereas in a formatted resource
     * it collapses to one.
     */
    @Override
    public String StartChat() {
        return resources.getString(R.string.StartChat);
    }

    /**
     * The time text is substituted as given; this method applies no units or rounding, so the
     * caller prepares the duration string. If the pattern has no specifier, String.format ignores
     * the surplus argument and the pattern comes back as is, with no error logged.
     */
    @Override
    public String MuteFor(String time) {
        return format(resources.getString(R.string.MuteFor), time);
    }

    /**
     * A null s does not fail: a %s specifier renders it as the four letters null. The caller must
     * therefore supply the suggestion label it wants shown.
     */
    @Override
    public String AreYouSureYouWantRemoveSuggestion(String s) {
        return format(resources.getString(R.string.AreYouSureYouWantRemoveSuggestion), s);
    }

    @Override
    public String AreYouSureYouWantRemoveSuggestionTitle() {
        return resources.getString(R.string.AreYouSureYouWantRemoveSuggestionTitle);
    }

    @Override
    public String AreYouSureYouWantRemoveSuggestionAction() {
        return resources.getString(R.string.AreYouSureYouWantRemoveSuggestionAction);
    }

    @Override
    public String SetAdminsTitle() {
        return resources.getString(R.string.SetAdminsTitle);
    }

    @Override
    public String SetAdminsAll() {
        return resources.getString(R.string.SetAdminsAll);
    }

    @Override
    public String SetAdminsAllInfo() {
        return resources.getString(R.string.SetAdminsAllInfo);
    }

    @Override
    public String SetAdminsNotAllInfo() {
        return resources.getString(R.string.SetAdminsNotAllInfo);
    }

    /**
     * Only the resource pattern is parsed for specifiers; the query is plain data, so a user
     * typing a percent sign or %d cannot disturb formatting. Example: query 50% into a pattern
     * 'Nothing for %s' yields 'Nothing for 50%'.
     */
    @Override
    public String NoFilesFoundInfo(String query) {
        return format(resources.getString(R.string.NoFilesFoundInfo), query);
    }

    @Override
    public String SyncContactsDelete() {
        return resources.getString(R.string.SyncContactsDelete);
    }

    @Override
    public String SuggestContactsInfo() {
        return resources.getString(R.string.SuggestContactsInfo);
    }

    @Override
    public String SyncContacts() {
        return resources.getString(R.string.SyncContacts);
    }

    @Override
    public String SuggestContacts() {
        return resources.getString(R.string.SuggestContacts);
    }

    @Override
    public String SyncContactsAdded() {
        return resources.getString(R.string.SyncContactsAdded);
    }

    @Override
    public String SyncContactsDeleteTitle() {
        return resources.getString(R.string.SyncContactsDeleteTitle);
    }

    /**
     * The value comes from calling AppName, so each call makes two lookups, one for the pattern
     * and one for the name. For a pattern 'Remove from %s?' and a stored name 'App', the result is
     * 'Remove from App?'.
     */
    @Override
    public String SyncContactsDeleteText() {
        return format(resources.getString(R.string.SyncContactsDeleteText), AppName());
    }

    @Override
    public String SearchRecentFiles() {
        return resources.getString(R.string.SearchRecentFiles);
    }

    @Override
    public String RecentFiles() {
        return resources.getString(R.string.RecentFiles);
    }

    @Override
    public String NoFilesFound() {
        return resources.getString(R.string.NoFilesFound);
    }

    @Override
    public String NoFilesInfo() {
        return resources.getString(R.string.NoFilesInfo);
    }

    @Override
    public String MusicInfo() {
        return resources.getString(R.string.MusicInfo);
    }

    @Override
    public String AppFolderInfo() {
        return resources.getString(R.string.AppFolderInfo);
    }

    @Override
    public String InternalFolderInfo() {
        return resources.getString(R.string.InternalFolderInfo);
    }

    @Override
    public String ExternalFolderInfo() {
        return resources.getString(R.string.ExternalFolderInfo);
    }

    @Override
    public String NoAudioFiles() {
        return resources.getString(R.string.NoAudioFiles);
    }

    @Override
    public String NoAudioFilesInfo() {
        return resources.getString(R.string.NoAudioFilesInfo);
    }

    /**
     * This text and the content text right after it both take the application name as their only
     * argument. Renaming the app in resources therefore updates both with no code change.
     */
    @Override
    public String NotificationService() {
        return format(resources.getString(R.string.NotificationService), AppName());
    }

    @Override
    public String NotificationServiceContent() {
        return format(resources.getString(R.string.NotificationServiceContent), AppName());
    }

    @Override
    public String YourPhone() {
        return resources.getString(R.string.YourPhone);
    }

    @Override
    public String ChooseCountry() {
        return resources.getString(R.string.ChooseCountry);
    }

    @Override
    public String WrongCountry() {
        return resources.getString(R.string.WrongCountry);
    }

    @Override
    public String DeleteThisChat() {
        return resources.getString(R.string.DeleteThisChat);
    }

    @Override
    public String BlockedUsers() {
        return resources.getString(R.string.BlockedUsers);
    }

    @Override
    public String BlockedEmpty() {
        return resources.getString(R.string.BlockedEmpty);
    }

    @Override
    public String BlockedUsersInfo() {
        return resources.getString(R.string.BlockedUsersInfo);
    }

    @Override
    public String Unblock() {
        return resources.getString(R.string.Unblock);
    }

    @Override
    public String NoBlocked() {
        return resources.getString(R.string.NoBlocked);
    }

    @Override
    public String AreYouSureBlockContact2(String name) {
        return format(resources.getString(R.string.AreYouSureBlockContact2), name);
    }

    @Override
    public String BotInfoTitle() {
        return resources.getString(R.string.BotInfoTitle);
    }

    @Override
    public String BotStart() {
        return resources.getString(R.string.BotStart);
    }

    @Override
    public String BotUnblock() {
        return resources.getString(R.string.BotUnblock);
    }

    @Override
    public String BotStop() {
        return resources.getString(R.string.BotStop);
    }

    @Override
    public String BotRestart() {
        return resources.getString(R.string.BotRestart);
    }

    @Override
    public String TwoStepVerification() {
        return resources.getString(R.string.TwoStepVerification);
    }

    @Override
    public String TwoStepVerificationTitle() {
        return resources.getString(R.string.TwoStepVerificationTitle);
    }

    @Override
    public String SetAdditionalPassword() {
        return resources.getString(R.string.SetAdditionalPassword);
    }

    @Override
    public String SetAdditionalPasswordInfo() {
        return resources.getString(R.string.SetAdditionalPasswordInfo);
    }

    @Override
    public String YourPassword() {
        return resources.getString(R.string.YourPassword);
    }

    @Override
    public String PleaseEnterCurrentPassword() {
        return resources.getString(R.string.PleaseEnterCurrentPassword);
    }

    @Override
    public String PleaseEnterCurrentPasswordTransfer() {
        return resources.getString(R.string.PleaseEnterCurrentPasswordTransfer);
    }

    @Override
    public String PleaseEnterFirstPassword() {
        return resources.getString(R.string.PleaseEnterFirstPassword);
    }

    @Override
    public String PleaseEnterPassword() {
        return resources.getString(R.string.PleaseEnterPassword);
    }

    @Override
    public String PleaseReEnterPassword() {
        return resources.getString(R.string.PleaseReEnterPassword);
    }

    @Override
    public String YourEmailInfo() {
        return resources.getString(R.string.YourEmailInfo);
    }

    @Override
    public String YourEmailSkip() {
        return resources.getString(R.string.YourEmailSkip);
    }

    @Override
    public String YourPasswordSuccess() {
        return resources.getString(R.string.YourPasswordSuccess);
    }

    @Override
    public String YourPasswordSuccessText() {
        return resources.getString(R.string.YourPasswordSuccessText);
    }

    @Override
    public String YourSecurityQuestionsSuccessText() {
        return resources.getString(R.string.YourSecurityQuestionsSuccessText);
    }

    @Override
    public String ChangePassword() {
        return resources.getString(R.string.ChangePassword);
    }

    @Override
    public String TurnPasswordOff() {
        return resources.getString(R.string.TurnPasswordOff);
    }

    @Override
    public String SetRecoveryQuestions() {
        return resources.getString(R.string.SetRecoveryQuestions);
    }

    @Override
    public String ChangeRecoveryQuestions() {
        return resources.getString(R.string.ChangeRecoveryQuestions);
    }

    @Override
    public String TurnPasswordOffQuestionTitle() {
        return resources.getString(R.string.TurnPasswordOffQuestionTitle);
    }

    @Override
    public String TurnPasswordOffQuestion() {
        return resources.getString(R.string.TurnPasswordOffQuestion);
    }

    @Override
    public String PasswordHint() {
        return resources.getString(R.string.PasswordHint);
    }

    @Override
    public String PasswordHintText() {
        return resources.getString(R.string.PasswordHintText);
    }

    @Override
    public String PasswordDoNotMatch() {
        return resources.getString(R.string.PasswordDoNotMatch);
    }

    /**
     * Any length this text states lives only in the resource. The method reads no limit value, so
     * the wording and whatever check enforces the length have to be kept in step by hand.
     */
    @Override
    public String PasswordMustBeAtLeast6Chars() {
        return resources.getString(R.string.PasswordMustBeAtLeast6Chars);
    }

    @Override
    public String ReEnterYourPasscode() {
        return resources.getString(R.string.ReEnterYourPasscode);
    }

    @Override
    public String Disable() {
        return resources.getString(R.string.Disable);
    }

    @Override
    public String PasswordAsHintError() {
        return resources.getString(R.string.PasswordAsHintError);
    }

    @Override
    public String RestorePasswordNoEmailTitle() {
        return resources.getString(R.string.RestorePasswordNoEmailTitle);
    }

    @Override
    public String NoRecoveryQuestionWarn() {
        return format(resources.getString(R.string.NoRecoveryQuestionWarn), AppName());
    }

    @Override
    public String RestorePasswordNoEmailText() {
        return resources.getString(R.string.RestorePasswordNoEmailText);
    }

    @Override
    public String ResetMyAccount() {
        return resources.getString(R.string.ResetMyAccount);
    }

    @Override
    public String ResetMyAccountText() {
        return resources.getString(R.string.ResetMyAccountText);
    }

    @Override
    public String LoginPassword() {
        return resources.getString(R.string.LoginPassword);
    }

    @Override
    public String LoginPasswordText() {
        return resources.getString(R.string.LoginPasswordText);
    }

    @Override
    public String ForgotPassword() {
        return resources.getString(R.string.ForgotPassword);
    }

    @Override
    public String PasswordRecovery() {
        return resources.getString(R.string.PasswordRecovery);
    }

    @Override
    public String EnabledPasswordText() {
        return resources.getString(R.string.EnabledPasswordText);
    }

    @Override
    public String SecurityQuestions() {
        return resources.getString(R.string.SecurityQuestions);
    }

    @Override
    public String RecoveryOption() {
        return resources.getString(R.string.RecoveryOption);
    }

    @Override
    public String SelectQuestion() {
        return resources.getString(R.string.SelectQuestion);
    }

    @Override
    public String YourAnswer() {
        return resources.getString(R.string.YourAnswer);
    }

    @Override
    public String Answer() {
        return resources.getString(R.string.Answer);
    }

    @Override
    public String FirstQuestion() {
        return resources.getString(R.string.FirstQuestion);
    }

    @Override
    public String SecondQuestion() {
        return resources.getString(R.string.SecondQuestion);
    }

    @Override
    public String ThirdQuestion() {
        return resources.getString(R.string.ThirdQuestion);
    }

    @Override
    public String QuestionsDetails() {
        return resources.getString(R.string.QuestionsDetails);
    }

    @Override
    public String FillQuestionAnswerWarning() {
        return resources.getString(R.string.FillQuestionAnswerWarning);
    }

    @Override
    public String FillQuestionAnswerWarningRecoveryMode() {
        return resources.getString(R.string.FillQuestionAnswerWarningRecoveryMode);
    }

    /**
     * The ten recovery question texts, numbered 0 through 9, are separate methods. No method here
     * maps a number to one of them, so a caller choosing by index has to branch across these
     * methods itself.
     */
    @Override
    public String RecoveryQuestion0() {
        return resources.getString(R.string.RecoveryQuestion0);
    }

    @Override
    public String RecoveryQuestion1() {
        return resources.getString(R.string.RecoveryQuestion1);
    }

    @Override
    public String RecoveryQuestion2() {
        return resources.getString(R.string.RecoveryQuestion2);
    }

    @Override
    public String RecoveryQuestion3() {
        return resources.getString(R.string.RecoveryQuestion3);
    }

    @Override
    public String RecoveryQuestion4() {
        return resources.getString(R.string.RecoveryQuestion4);
    }

    @Override
    public String RecoveryQuestion5() {
        return resources.getString(R.string.RecoveryQuestion5);
    }

    @Override
    public String RecoveryQuestion6() {
        return resources.getString(R.string.RecoveryQuestion6);
    }

    @Override
    public String RecoveryQuestion7() {
        return resources.getString(R.string.RecoveryQuestion7);
    }

    @Override
    public String RecoveryQuestion8() {
        return resources.getString(R.string.RecoveryQuestion8);
    }

    @Override
    public String RecoveryQuestion9() {
        return resources.getString(R.string.RecoveryQuestion9);
    }

    /**
     * The phone string is inserted exactly as passed. Any grouping, spacing or leading plus must
     * already be applied by the caller, since format does no number handling on a string argument.
     */
    @Override
    public String SentSmsCode(String phone) {
        return format(resources.getString(R.string.SentSmsCode), phone);
    }

    /**
     * Both this text and its title take the application name, each fetched with its own AppName
     * call. They read separate resources, so title and body can word the name differently around
     * it.
     */
    @Override
    public String SentAppCode() {
        return format(resources.getString(R.string.SentAppCode), AppName());
    }

    @Override
    public String SentAppCodeTitle() {
        return format(resources.getString(R.string.SentAppCodeTitle), AppName());
    }

    /**
     * Unlike the two app-code texts above, this title does not go through format and takes no
     * argument. A specifier written into its resource would be shown literally.
     */
    @Override
    public String SentSmsCodeTitle() {
        return resources.getString(R.string.SentSmsCodeTitle);
    }

    /**
     * Both ints are boxed and passed in the order given, first then second. For a pattern '%d of
     * %d', SmsText(2, 5) gives '2 of 5'. Because format uses Locale.ENGLISH, digits come out as 0
     * to 9 even when the resource text is in a language whose locale uses other numerals.
     */
    @Override
    public String SmsText(int one, int two) {
        return format(resources.getString(R.string.SmsText), one, two);
    }

    @Override
    public String SendingSms() {
        return resources.getString(R.string.SendingSms);
    }

    @Override
    public String Code() {
        return resources.getString(R.string.Code);
    }

    @Override
    public String DidNotGetTheCode() {
        return resources.getString(R.string.DidNotGetTheCode);
    }

    @Override
    public String DidNotGetTheCodeSms() {
        return resources.getString(R.string.DidNotGetTheCodeSms);
    }

    @Override
    public String RegisterText2() {
        return resources.getString(R.string.RegisterText2);
    }

    @Override
    public String FirstName() {
        return resources.getString(R.string.FirstName);
    }

    @Override
    public String LastName() {
        return resources.getString(R.string.LastName);
    }

    @Override
    public String CancelRegistration() {
        return resources.getString(R.string.CancelRegistration);
    }

    @Override
    public String Settings() {
        return resources.getString(R.string.Settings);
    }

    @Override
    public String Contacts() {
        return resources.getString(R.string.Contacts);
    }

    @Override
    public String NewGroup() {
        return resources.getString(R.string.NewGroup);
    }

    @Override
    public String NoResult() {
        return resources.getString(R.string.NoResult);
    }

    @Override
    public String WaitingForNetwork() {
        return resources.getString(R.string.WaitingForNetwork);
    }

    @Override
    public String Connecting() {
        return resources.getString(R.string.Connecting);
    }

    @Override
    public String Updating() {
        return resources.getString(R.string.Updating);
    }

    @Override
    public String ClearHistory() {
        return resources.getString(R.string.ClearHistory);
    }

    @Override
    public String HiddenName() {
        return resources.getString(R.string.HiddenName);
    }

    @Override
    public String ForwardTo() {
        return resources.getString(R.string.ForwardTo);
    }

    @Override
    public String SearchMessages() {
        return resources.getString(R.string.SearchMessages);
    }

    @Override
    public String SearchUsers() {
        return resources.getString(R.string.SearchUsers);
    }

    @Override
    public String SearchGroups() {
        return resources.getString(R.string.SearchGroups);
    }

    @Override
    public String SearchUserNames() {
        return resources.getString(R.string.SearchUserNames);
    }

    @Override
    public String Search() {
        return resources.getString(R.string.Search);
    }

    /**
     * Like MuteFor, the time value is a caller-built string placed into a single slot. If the
     * pattern is malformed, format logs the error and the user sees the pattern text with its raw
     * specifier instead of the time.
     */
    @Override
    public String WillUnmuteIn(String time) {
        return format(resources.getString(R.string.WillUnmuteIn), time);
    }

    @Override
    public String Recent() {
        return resources.getString(R.string.Recent);
    }

    @Override
    public String Draft() {
        return resources.getString(R.string.Draft);
    }

    /**
     * max arrives as an int, so the pattern may use %d or %s and both render it. Example: max 5
     * into 'Limit: %d' yields 'Limit: 5'. A conversion that does not fit an int, such as %c with a
     * value outside the character range, would throw, and format would return the raw pattern.
     */
    @Override
    public String PinToTopLimitReached(int max) {
        return format(resources.getString(R.string.PinToTopLimitReached), max);
    }

    /**
     * The app name is passed twice, so a pattern with two sequential %s slots gets it in both
     * places. A pattern with fewer slots ignores the surplus argument, while one with three slots
     * would throw and come back unformatted.
     */
    @Override
    public String ContactsPermissionAlert() {
        return format(resources.getString(R.string.ContactsPermissionAlert), AppName(), AppName());
    }

    @Override
    public String ContactsPermissionAlertNotNow() {
        return resources.getString(R.string.ContactsPermissionAlertNotNow);
    }

    @Override
    public String ContactsPermissionAlertContinue() {
        return resources.getString(R.string.ContactsPermissionAlertContinue);
    }

    @Override
    public String GroupUserCantAdd() {
        return resources.getString(R.string.GroupUserCantAdd);
    }

    @Override
    public String GroupUsersCantAdd() {
        return resources.getString(R.string.GroupUsersCantAdd);
    }

    @Override
    public String AddMutual() {
        return resources.getString(R.string.AddMutual);
    }

    @Override
    public String MegaPublic() {
        return resources.getString(R.string.MegaPublic);
    }

    @Override
    public String ChannelAddMembers() {
        return resources.getString(R.string.ChannelAddMembers);
    }

    @Override
    public String PhoneHidden() {
        return resources.getString(R.string.PhoneHidden);
    }

    @Override
    public String ChannelEdit() {
        return resources.getString(R.string.ChannelEdit);
    }

    @Override
    public String EditAdminAddUsers() {
        return resources.getString(R.string.EditAdminAddUsers);
    }

    @Override
    public String UserRestrictionsApplyChanges() {
        return resources.getString(R.string.UserRestrictionsApplyChanges);
    }

    @Override
    public String ChoosePhoto() {
        return resources.getString(R.string.ChoosePhoto);
    }

    @Override
    public String ChooseTakePhoto() {
        return resources.getString(R.string.ChooseTakePhoto);
    }

    @Override
    public String Show() {
        return resources.getString(R.string.Show);
    }

    @Override
    public String ChooseFromGallery() {
        return resources.getString(R.string.ChooseFromGallery);
    }

    @Override
    public String SelectFromGallery() {
        return resources.getString(R.string.SelectFromGallery);
    }

    @Override
    public String NewBroadcastList() {
        return resources.getString(R.string.NewBroadcastList);
    }

    @Override
    public String EnterListName() {
        return resources.getString(R.string.EnterListName);
    }

    @Override
    public String NoAudio() {
        return resources.getString(R.string.NoAudio);
    }

    @Override
    public String AttachMusic() {
        return resources.getString(R.string.AttachMusic);
    }

    @Override
    public String Shuffle() {
        return resources.getString(R.string.Shuffle);
    }

    @Override
    public String ReverseOrder() {
        return resources.getString(R.string.ReverseOrder);
    }

    @Override
    public String SelectFile() {
        return resources.getString(R.string.SelectFile);
    }

    /**
     * free fills the first slot and total the second. Both are caller-formatted strings, so units
     * must already be part of them. Example: free '2 GB' and total '16 GB' against '%s of %s' give
     * '2 GB of 16 GB'.
     */
    @Override
    public String FreeOfTotal(String free, String total) {
        return format(resources.getString(R.string.FreeOfTotal), free, total);
    }

    @Override
    public String UnknownError() {
        return resources.getString(R.string.UnknownError);
    }

    @Override
    public String AccessError() {
        return resources.getString(R.string.AccessError);
    }

    /**
     * sizeLimit is text, not a number, so whatever size formatting the caller chose is shown
     * unchanged; no unit is added here.
     */
    @Override
    public String FileUploadLimit(String sizeLimit) {
        return format(resources.getString(R.string.FileUploadLimit), sizeLimit);
    }

    @Override
    public String InternalStorage() {
        return resources.getString(R.string.InternalStorage);
    }

    @Override
    public String ExternalStorage() {
        return resources.getString(R.string.ExternalStorage);
    }

    @Override
    public String SystemRoot() {
        return resources.getString(R.string.SystemRoot);
    }

    @Override
    public String SdCard() {
        return resources.getString(R.string.SdCard);
    }

    @Override
    public String Folder() {
        return resources.getString(R.string.Folder);
    }

    @Override
    public String GalleryInfo() {
        return resources.getString(R.string.GalleryInfo);
    }

    @Override
    public String ChatGallery() {
        return resources.getString(R.string.ChatGallery);
    }

    @Override
    public String ChatLocation() {
        return resources.getString(R.string.ChatLocation);
    }

    @Override
    public String ChatDocument() {
        return resources.getString(R.string.ChatDocument);
    }

    @Override
    public String NoMessages() {
        return resources.getString(R.string.NoMessages);
    }

    @Override
    public String NoGifs() {
        return resources.getString(R.string.NoGifs);
    }

    @Override
    public String NoRecent() {
        return resources.getString(R.string.NoRecent);
    }

    @Override
    public String Message() {
        return resources.getString(R.string.Message);
    }

    @Override
    public String TypeMessage() {
        return resources.getString(R.string.TypeMessage);
    }

    @Override
    public String DeleteThisGroup() {
        return resources.getString(R.string.DeleteThisGroup);
    }

    @Override
    public String SlideToCancel() {
        return resources.getString(R.string.SlideToCancel);
    }

    @Override
    public String ShareFile() {
        return resources.getString(R.string.ShareFile);
    }

    @Override
    public String OpenInBrowser() {
        return resources.getString(R.string.OpenInBrowser);
    }

    @Override
    public String OpenInExternalApp() {
        return resources.getString(R.string.OpenInExternalApp);
    }

    @Override
    public String AddContactChat() {
        return resources.getString(R.string.AddContactChat);
    }

    @Override
    public String ShareSendTo() {
        return resources.getString(R.string.ShareSendTo);
    }

    @Override
    public String PinMessage() {
        return resources.getString(R.string.PinMessage);
    }

    @Override
    public String UnpinMessage() {
        return resources.getString(R.string.UnpinMessage);
    }

    @Override
    public String ClearRecentEmoji() {
        return resources.getString(R.string.ClearRecentEmoji);
    }

    @Override
    public String EditedMessage() {
        return resources.getString(R.string.EditedMessage);
    }

    @Override
    public String EditMessage() {
        return resources.getString(R.string.EditMessage);
    }

    @Override
    public String AddShortcut() {
        return resources.getString(R.string.AddShortcut);
    }

    @Override
    public String ChatYourSelf() {
        return resources.getString(R.string.ChatYourSelf);
    }

    @Override
    public String SavedMessages() {
        return resources.getString(R.string.SavedMessages);
    }

    @Override
    public String SavedMessagesInfo() {
        return resources.getString(R.string.SavedMessagesInfo);
    }

    @Override
    public String ChatYourSelfName() {
        return resources.getString(R.string.ChatYourSelfName);
    }

    @Override
    public String YouLeft() {
        return resources.getString(R.string.YouLeft);
    }

    @Override
    public String ServiceNotifications() {
        return resources.getString(R.string.ServiceNotifications);
    }

    /**
     * The numbered group title and description texts are separate resources, read one per method.
     * Nothing here joins them, so the caller lays them out in whatever order it needs.
     */
    @Override
    public String GroupEmptyTitle1() {
        return resources.getString(R.string.GroupEmptyTitle1);
    }

    @Override
    public String GroupEmptyTitle2() {
        return resources.getString(R.string.GroupEmptyTitle2);
    }

    @Override
    public String GroupDescription1() {
        return resources.getString(R.string.GroupDescription1);
    }

    @Override
    public String GroupDescription2() {
        return resources.getString(R.string.GroupDescription2);
    }

    @Override
    public String GroupDescription3() {
        return resources.getString(R.string.GroupDescription3);
    }

    @Override
    public String GroupDescription4() {
        return resources.getString(R.string.GroupDescription4);
    }

    @Override
    public String ChatYourSelfDescription1() {
        return resources.getString(R.string.ChatYourSelfDescription1);
    }

    @Override
    public String ChatYourSelfDescription2() {
        return resources.getString(R.string.ChatYourSelfDescription2);
    }

    @Override
    public String ChatYourSelfDescription3() {
        return resources.getString(R.string.ChatYourSelfDescription3);
    }

    @Override
    public String ChatYourSelfDescription4() {
        return resources.getString(R.string.ChatYourSelfDescription4);
    }

    @Override
    public String ChatYourSelfTitle() {
        return resources.getString(R.string.ChatYourSelfTitle);
    }

    /**
     * The first name fills the only slot. An empty string leaves that spot blank in the sentence
     * rather than failing or falling back to a default.
     */
    @Override
    public String DeleteForUser(String firstName) {
        return format(resources.getString(R.string.DeleteForUser), firstName);
    }

    @Override
    public String DeleteForAll() {
        return resources.getString(R.string.DeleteForAll);
    }

    @Override
    public String TextCopied() {
        return resources.getString(R.string.TextCopied);
    }

    @Override
    public String DiscardVoiceMessageTitle() {
        return resources.getString(R.string.DiscardVoiceMessageTitle);
    }

    @Override
    public String DiscardVoiceMessageDescription() {
        return resources.getString(R.string.DiscardVoiceMessageDescription);
    }

    @Override
    public String DiscardVideoMessageTitle() {
        return resources.getString(R.string.DiscardVideoMessageTitle);
    }

    @Override
    public String DiscardVideoMessageDescription() {
        return resources.getString(R.string.DiscardVideoMessageDescription);
    }

    @Override
    public String DiscardVoiceMessageAction() {
        return resources.getString(R.string.DiscardVoiceMessageAction);
    }

    @Override
    public String ApkRestricted() {
        return resources.getString(R.string.ApkRestricted);
    }

    @Override
    public String UnreadMessages() {
        return resources.getString(R.string.UnreadMessages);
    }

    @Override
    public String URL() {
        return resources.getString(R.string.URL);
    }

    @Override
    public String InstallGoogleMaps() {
        return resources.getString(R.string.InstallGoogleMaps);
    }

    @Override
    public String Reply() {
        return resources.getString(R.string.Reply);
    }

    @Override
    public String SelectContact() {
        return resources.getString(R.string.SelectContact);
    }

    @Override
    public String ContactShare() {
        return resources.getString(R.string.ContactShare);
    }

    @Override
    public String NoContacts() {
        return resources.getString(R.string.NoContacts);
    }

    @Override
    public String NoConversion() {
        return resources.getString(R.string.NoConversion);
    }

    /**
     * The application name goes into the first slot and the link into the second, so the pattern
     * must list them in that order or use explicit positions such as %2$s. Example: 'Join %s: %s'
     * with name 'App' and link 'x' gives 'Join App: x'.
     */
    @Override
    public String InviteText2(String link) {
        return format(resources.getString(R.string.InviteText2), AppName(), link);
    }

    /**
     * The caller passes an already formatted time. This method and the yesterday variant below
     * only wrap it in their day wording, each from its own resource.
     */
    @Override
    public String TodayAtFormatted(String time) {
        return format(resources.getString(R.string.TodayAtFormatted), time);
    }

    @Override
    public String YesterdayAtFormatted(String time) {
        return format(resources.getString(R.string.YesterdayAtFormatted), time);
    }

    @Override
    public String Online() {
        return resources.getString(R.string.Online);
    }

    /**
     * date is a preformatted string. No date arithmetic happens here, so the text shows whatever
     * form the caller built.
     */
    @Override
    public String LastSeenDateFormatted(String date) {
        return format(resources.getString(R.string.LastSeenDateFormatted), date);
    }

    @Override
    public String InviteFriends() {
        return resources.getString(R.string.InviteFriends);
    }

    @Override
    public String SearchFriends() {
        return resources.getString(R.string.SearchFriends);
    }

    @Override
    public String GlobalSearch() {
        return resources.getString(R.string.GlobalSearch);
    }

    @Override
    public String LongTimeAgo() {
        return resources.getString(R.string.LongTimeAgo);
    }

    @Override
    public String RIP() {
        return resources.getString(R.string.RIP);
    }

    @Override
    public String NewMessageTitle() {
        return resources.getString(R.string.NewMessageTitle);
    }

    /**
     * These three invite and share texts each fetch the application name for their single slot, so
     * they stay consistent with AppName without code changes.
     */
    @Override
    public String InviteFriendsHelp() {
        return format(resources.getString(R.string.InviteFriendsHelp), AppName());
    }

    @Override
    public String InviteToRiver() {
        return format(resources.getString(R.string.InviteToRiver), AppName());
    }

    @Override
    public String ShareRiver() {
        return format(resources.getString(R.string.ShareRiver), AppName());
    }

    @Override
    public String SendMessageTo() {
        return resources.getString(R.string.SendMessageTo);
    }

    @Override
    public String SoftUserLimitAlert() {
        return resources.getString(R.string.SoftUserLimitAlert);
    }

    @Override
    public String EnterGroupNamePlaceholder() {
        return resources.getString(R.string.EnterGroupNamePlaceholder);
    }

    @Override
    public String GroupName() {
        return resources.getString(R.string.GroupName);
    }

    /**
     * The two counts are placed in the order one, two. Swapping them at the call site swaps them
     * in the text, because nothing ties a value to a slot except its position.
     */
    @Override
    public String MembersCount(int one, int two) {
        return format(resources.getString(R.string.MembersCount), one, two);
    }

    @Override
    public String LinkCopied() {
        return resources.getString(R.string.LinkCopied);
    }

    @Override
    public String PhoneCopied() {
        return resources.getString(R.string.PhoneCopied);
    }

    @Override
    public String EmailCopied() {
        return resources.getString(R.string.EmailCopied);
    }

    @Override
    public String InviteToGroupByLink() {
        return resources.getString(R.string.InviteToGroupByLink);
    }

    @Override
    public String SoundMuted() {
        return resources.getString(R.string.SoundMuted);
    }

    @Override
    public String NoSound() {
        return resources.getString(R.string.NoSound);
    }

    @Override
    public String Sound() {
        return resources.getString(R.string.Sound);
    }

    /**
     * A separate resource from the one Settings reads, told apart only by letter case, so the two
     * can hold different text.
     */
    @Override
    public String SETTINGS() {
        return resources.getString(R.string.SETTINGS);
    }

    @Override
    public String AddMember() {
        return resources.getString(R.string.AddMember);
    }

    @Override
    public String SetAdmins() {
        return resources.getString(R.string.SetAdmins);
    }

    @Override
    public String Admin() {
        return resources.getString(R.string.Admin);
    }

    @Override
    public String DeleteAndExit() {
        return resources.getString(R.string.DeleteAndExit);
    }

    @Override
    public String LeaveGroup() {
        return resources.getString(R.string.LeaveGroup);
    }

    @Override
    public String Notifications() {
        return resources.getString(R.string.Notifications);
    }

    @Override
    public String KickFromGroup() {
        return resources.getString(R.string.KickFromGroup);
    }

    @Override
    public String AddContactTitle() {
        return resources.getString(R.string.AddContactTitle);
    }

    /**
     * The contact name fills the first slot and the application name the second, so a pattern
     * using sequential %s must mention the contact first.
     */
    @Override
    public String ContactNotRegistered(String name) {
        return format(resources.getString(R.string.ContactNotRegistered), name, AppName());
    }

    @Override
    public String Invite() {
        return resources.getString(R.string.Invite);
    }

    @Override
    public String BlockContact() {
        return resources.getString(R.string.BlockContact);
    }

    @Override
    public String BlockUser() {
        return resources.getString(R.string.BlockUser);
    }

    @Override
    public String UserBlocked() {
        return resources.getString(R.string.UserBlocked);
    }

    @Override
    public String UserUnblocked() {
        return resources.getString(R.string.UserUnblocked);
    }

    @Override
    public String EditContact() {
        return resources.getString(R.string.EditContact);
    }

    @Override
    public String DeleteContact() {
        return resources.getString(R.string.DeleteContact);
    }

    @Override
    public String AreYouSureDeleteContact() {
        return resources.getString(R.string.AreYouSureDeleteContact);
    }

    @Override
    public String PhoneHome() {
        return resources.getString(R.string.PhoneHome);
    }

    @Override
    public String PhoneMobile() {
        return resources.getString(R.string.PhoneMobile);
    }

    @Override
    public String PhoneWork() {
        return resources.getString(R.string.PhoneWork);
    }

    @Override
    public String PhoneOther() {
        return resources.getString(R.string.PhoneOther);
    }

    @Override
    public String PhoneMain() {
        return resources.getString(R.string.PhoneMain);
    }

    @Override
    public String ContactJob() {
        return resources.getString(R.string.ContactJob);
    }

    @Override
    public String ContactBirthday() {
        return resources.getString(R.string.ContactBirthday);
    }

    @Override
    public String ContactJobTitle() {
        return resources.getString(R.string.ContactJobTitle);
    }

    @Override
    public String CreateNewContact() {
        return resources.getString(R.string.CreateNewContact);
    }

    @Override
    public String AddToExistingContact() {
        return resources.getString(R.string.AddToExistingContact);
    }

    @Override
    public String UserBio() {
        return resources.getString(R.string.UserBio);
    }

    @Override
    public String UserBioDetail() {
        return resources.getString(R.string.UserBioDetail);
    }

    @Override
    public String UserBioInfo() {
        return resources.getString(R.string.UserBioInfo);
    }

    @Override
    public String NumberUnknown() {
        return resources.getString(R.string.NumberUnknown);
    }

    /**
     * Each _One text is returned raw, while its _Many partner is formatted with the count. Neither
     * method inspects the number, so the caller decides which one to call. A literal percent sign
     * therefore needs doubling only in the _Many resources.
     */
    @Override
    public String Photos_One() {
        return resources.getString(R.string.Photos_One);
    }

    /**
     * There is no check that count exceeds one: Photos_Many(1) or Photos_Many(0) still formats
     * that number into the plural wording. Example: a pattern '%d photos' with 0 gives '0 photos'.
     */
    @Override
    public String Photos_Many(int count) {
        return format(resources.getString(R.string.Photos_Many), count);
    }

    @Override
    public String Videos_One() {
        return resources.getString(R.string.Videos_One);
    }

    @Override
    public String Videos_Many(int count) {
        return format(resources.getString(R.string.Videos_Many), count);
    }

    @Override
    public String Files_One() {
        return resources.getString(R.string.Files_One);
    }

    @Override
    public String Files_Many(int count) {
        return format(resources.getString(R.string.Files_Many), count);
    }

    @Override
    public String Medias_One() {
        return resources.getString(R.string.Medias_One);
    }

    @Override
    public String Medias_Many(int count) {
        return format(resources.getString(R.string.Medias_Many), count);
    }

    @Override
    public String Voices_One() {
        return resources.getString(R.string.Voices_One);
    }

    @Override
    public String Voices_Many(int count) {
        return format(resources.getString(R.string.Voices_Many), count);
    }

    @Override
    public String MusicFiles_One() {
        return resources.getString(R.string.MusicFiles_One);
    }

    @Override
    public String MusicFiles_Many(int count) {
        return format(resources.getString(R.string.MusicFiles_Many), count);
    }

    @Override
    public String MediaSelected_One() {
        return resources.getString(R.string.MediaSelected_One);
    }

    @Override
    public String MediaSelected_Many(int count) {
        return format(resources.getString(R.string.MediaSelected_Many), count);
    }

    @Override
    public String VideosSelected_One() {
        return resources.getString(R.string.VideosSelected_One);
    }

    @Override
    public String VideosSelected_Many(int count) {
        return format(resources.getString(R.string.VideosSelected_Many), count);
    }

    @Override
    public String PhotosSelected_One() {
        return resources.getString(R.string.PhotosSelected_One);
    }

    @Override
    public String PhotosSelected_Many(int count) {
        return format(resources.getString(R.string.PhotosSelected_Many), count);
    }

    @Override
    public String ForwardedMessageCount_One() {
        return resources.getString(R.string.ForwardedMessageCount_One);
    }

    /**
     * count can be any int, including negatives, which %d prints with a leading minus. No range is
     * enforced here.
     */
    @Override
    public String ForwardedMessageCount_Many(int count) {
        return format(resources.getString(R.string.ForwardedMessageCount_Many), count);
    }

    @Override
    public String Username() {
        return resources.getString(R.string.Username);
    }

    @Override
    public String UsernamePlaceholder() {
        return resources.getString(R.string.UsernamePlaceholder);
    }

    @Override
    public String UsernameInUse() {
        return resources.getString(R.string.UsernameInUse);
    }

    @Override
    public String UsernameInvalid() {
        return resources.getString(R.string.UsernameInvalid);
    }

    @Override
    public String UsernameInvalidShort() {
        return resources.getString(R.string.UsernameInvalidShort);
    }

    @Override
    public String UsernameInvalidLong() {
        return resources.getString(R.string.UsernameInvalidLong);
    }

    @Override
    public String UsernameInvalidStartNumber() {
        return resources.getString(R.string.UsernameInvalidStartNumber);
    }

    /**
     * The help text takes the application name as its only argument, fetched fresh on each call.
     */
    @Override
    public String UsernameHelp() {
        return format(resources.getString(R.string.UsernameHelp), AppName());
    }

    @Override
    public String UsernameChecking() {
        return resources.getString(R.string.UsernameChecking);
    }

    /**
     * The username is inserted as given. Any prefix such as an at sign must be in the pattern or
     * in the argument, since none is added here.
     */
    @Override
    public String UsernameAvailable(String username) {
        return format(resources.getString(R.string.UsernameAvailable), username);
    }

    @Override
    public String UsernameEmpty() {
        return resources.getString(R.string.UsernameEmpty);
    }

    @Override
    public String ErrorOccurred() {
        return resources.getString(R.string.ErrorOccurred);
    }

    @Override
    public String SharedFilesTab2() {
        return resources.getString(R.string.SharedFilesTab2);
    }

    @Override
    public String SharedMediaTab2() {
        return resources.getString(R.string.SharedMediaTab2);
    }

    @Override
    public String SharedMediaTabFull2() {
        return resources.getString(R.string.SharedMediaTabFull2);
    }

    @Override
    public String SharedMusicTab2() {
        return resources.getString(R.string.SharedMusicTab2);
    }

    @Override
    public String SharedVoiceTab2() {
        return resources.getString(R.string.SharedVoiceTab2);
    }

    @Override
    public String GroupMembers() {
        return resources.getString(R.string.GroupMembers);
    }

    @Override
    public String GroupCreator() {
        return resources.getString(R.string.GroupCreator);
    }

    @Override
    public String GroupAdmin() {
        return resources.getString(R.string.GroupAdmin);
    }

    @Override
    public String AutoNightTheme() {
        return resources.getString(R.string.AutoNightTheme);
    }

    @Override
    public String AutoNightThemeOff() {
        return resources.getString(R.string.AutoNightThemeOff);
    }

    @Override
    public String AutoNightDisabled() {
        return resources.getString(R.string.AutoNightDisabled);
    }

    @Override
    public String AutoNightSystem() {
        return resources.getString(R.string.AutoNightSystem);
    }

    @Override
    public String AutoNightScheduled() {
        return resources.getString(R.string.AutoNightScheduled);
    }

    @Override
    public String AutoNightAutomatic() {
        return resources.getString(R.string.AutoNightAutomatic);
    }

    @Override
    public String AutoNightSchedule() {
        return resources.getString(R.string.AutoNightSchedule);
    }

    /**
     * Forwards to From, so both interface entries share one resource, and editing that resource
     * changes both labels. Giving the night-mode label its own text needs a new resource and a
     * change here.
     */
    @Override
    public String AutoNightFrom() {
        return From();
    }

    @Override
    public String From() {
        return resources.getString(R.string.From);
    }

    @Override
    public String To() {
        return resources.getString(R.string.To);
    }

    /**
     * Mirrors AutoNightFrom: it returns whatever To returns, tying both entries to one resource.
     */
    @Override
    public String AutoNightTo() {
        return To();
    }

    @Override
    public String AutoNightPreferred() {
        return resources.getString(R.string.AutoNightPreferred);
    }

    @Override
    public String AutoNightBrightness() {
        return resources.getString(R.string.AutoNightBrightness);
    }

    /**
     * progress is inserted as an unscaled int. If the text shows a percent sign, the pattern must
     * write it as %%, because a lone % before an unknown conversion makes String.format throw and
     * format then returns the raw pattern. Example: '%d%%' with 40 gives '40%'.
     */
    @Override
    public String AutoNightBrightnessInfo(int progress) {
        return format(resources.getString(R.string.AutoNightBrightnessInfo), progress);
    }

    @Override
    public String ThemeDark() {
        return resources.getString(R.string.ThemeDark);
    }

    @Override
    public String ThemeNightBlue() {
        return resources.getString(R.string.ThemeNightBlue);
    }

    @Override
    public String ColorTheme() {
        return resources.getString(R.string.ColorTheme);
    }

    @Override
    public String ApplyTheme() {
        return resources.getString(R.string.ApplyTheme);
    }

    @Override
    public String SelectColor() {
        return resources.getString(R.string.SelectColor);
    }

    @Override
    public String Select() {
        return resources.getString(R.string.Select);
    }

    @Override
    public String TextSizeHeader() {
        return resources.getString(R.string.TextSizeHeader);
    }

    @Override
    public String EnableAnimations() {
        return resources.getString(R.string.EnableAnimations);
    }

    @Override
    public String ChatSettings() {
        return resources.getString(R.string.ChatSettings);
    }

    @Override
    public String Account() {
        return resources.getString(R.string.Account);
    }

    @Override
    public String NotificationsAndSounds() {
        return resources.getString(R.string.NotificationsAndSounds);
    }

    @Override
    public String NotificationsOn() {
        return resources.getString(R.string.NotificationsOn);
    }

    @Override
    public String NotificationsOff() {
        return resources.getString(R.string.NotificationsOff);
    }

    @Override
    public String NotificationsDefaultOn() {
        return resources.getString(R.string.NotificationsDefaultOn);
    }

    @Override
    public String NotificationsDefaultOff() {
        return resources.getString(R.string.NotificationsDefaultOff);
    }

    @Override
    public String NotificationsTurnOn() {
        return resources.getString(R.string.NotificationsTurnOn);
    }

    @Override
    public String NotificationsTurnOff() {
        return resources.getString(R.string.NotificationsTurnOff);
    }

    @Override
    public String LogOut() {
        return resources.getString(R.string.LogOut);
    }

    @Override
    public String Default() {
        return resources.getString(R.string.Default);
    }

    @Override
    public String Light() {
        return resources.getString(R.string.Light);
    }

    @Override
    public String BackgroundBlurred() {
        return resources.getString(R.string.BackgroundBlurred);
    }

    @Override
    public String BackgroundMotion() {
        return resources.getString(R.string.BackgroundMotion);
    }

    @Override
    public String ChatBackground() {
        return resources.getString(R.string.ChatBackground);
    }

    @Override
    public String BackgroundPreview() {
        return resources.getString(R.string.BackgroundPreview);
    }

    @Override
    public String BackgroundPreviewLine1() {
        return resources.getString(R.string.BackgroundPreviewLine1);
    }

    @Override
    public String BackgroundPreviewLine2() {
        return resources.getString(R.string.BackgroundPreviewLine2);
    }

    @Override
    public String FontSizePreviewReply() {
        return resources.getString(R.string.FontSizePreviewReply);
    }

    @Override
    public String FontSizePreviewLine1() {
        return resources.getString(R.string.FontSizePreviewLine1);
    }

    @Override
    public String FontSizePreviewLine2() {
        return resources.getString(R.string.FontSizePreviewLine2);
    }

    @Override
    public String BackgroundColorSinglePreviewLine1() {
        return resources.getString(R.string.BackgroundColorSinglePreviewLine1);
    }

    @Override
    public String BackgroundColorSinglePreviewLine2() {
        return resources.getString(R.string.BackgroundColorSinglePreviewLine2);
    }

    @Override
    public String SetBackground() {
        return resources.getString(R.string.SetBackground);
    }

    @Override
    public String BackgroundBrightness() {
        return resources.getString(R.string.BackgroundBrightness);
    }

    @Override
    public String BackgroundHexColorCode() {
        return resources.getString(R.string.BackgroundHexColorCode);
    }

    @Override
    public String BackgroundColor() {
        return resources.getString(R.string.BackgroundColor);
    }

    @Override
    public String BackgroundPattern() {
        return resources.getString(R.string.BackgroundPattern);
    }

    @Override
    public String BackgroundIntensity() {
        return resources.getString(R.string.BackgroundIntensity);
    }

    @Override
    public String SelectColorTitle() {
        return resources.getString(R.string.SelectColorTitle);
    }

    @Override
    public String SetColor() {
        return resources.getString(R.string.SetColor);
    }

    @Override
    public String SendByEnter() {
        return resources.getString(R.string.SendByEnter);
    }

    @Override
    public String Language() {
        return resources.getString(R.string.Language);
    }

    @Override
    public String PrivacyPolicy() {
        return resources.getString(R.string.PrivacyPolicy);
    }

    @Override
    public String TermsOfService() {
        return resources.getString(R.string.TermsOfService);
    }

    @Override
    public String SortBy() {
        return resources.getString(R.string.SortBy);
    }

    @Override
    public String ImportContacts() {
        return resources.getString(R.string.ImportContacts);
    }

    @Override
    public String SortFirstName() {
        return resources.getString(R.string.SortFirstName);
    }

    @Override
    public String SortLastName() {
        return resources.getString(R.string.SortLastName);
    }

    @Override
    public String ResetAutomaticMediaDownload() {
        return resources.getString(R.string.ResetAutomaticMediaDownload);
    }

    @Override
    public String RaiseToSpeak() {
        return resources.getString(R.string.RaiseToSpeak);
    }

    @Override
    public String SaveToGallerySettings() {
        return resources.getString(R.string.SaveToGallerySettings);
    }

    @Override
    public String BackgroundNetworkSettings() {
        return resources.getString(R.string.BackgroundNetworkSettings);
    }

    @Override
    public String EditName() {
        return resources.getString(R.string.EditName);
    }

    @Override
    public String MobileHidden() {
        return resources.getString(R.string.MobileHidden);
    }

    @Override
    public String NewContact() {
        return resources.getString(R.string.NewContact);
    }

    @Override
    public String Emoji() {
        return resources.getString(R.string.Emoji);
    }

    /**
     * The application name fills the first slot and the version string the second. Example: '%s
     * %s' with name 'App' and version text 'beta' gives 'App beta'.
     */
    @Override
    public String RiverVersion(String version) {
        return format(resources.getString(R.string.RiverVersion), AppName(), version);
    }

    @Override
    public String DebugMenu() {
        return resources.getString(R.string.DebugMenu);
    }

    @Override
    public String ConnectingToProxyEnable() {
        return resources.getString(R.string.ConnectingToProxyEnable);
    }

    @Override
    public String ClearMediaCache() {
        return resources.getString(R.string.ClearMediaCache);
    }

    @Override
    public String CalculatingSize() {
        return resources.getString(R.string.CalculatingSize);
    }

    @Override
    public String CacheEmpty() {
        return resources.getString(R.string.CacheEmpty);
    }

    @Override
    public String PassportDiscard() {
        return resources.getString(R.string.PassportDiscard);
    }

    /**
     * Takes the size limit as caller-formatted text, like FileUploadLimit, but reads a separate
     * resource, so the two messages can word the limit differently.
     */
    @Override
    public String FileUploadMaxReached(String sizeLimit) {
        return format(resources.getString(R.string.FileUploadMaxReached), sizeLimit);
    }

    @Override
    public String PassportUploadNotImage() {
        return resources.getString(R.string.PassportUploadNotImage);
    }

    /**
     * max is the limit shown to the user. Nothing here compares it with a current count, so the
     * caller decides when this text applies.
     */
    @Override
    public String YouCantAddLabel(int max) {
        return format(resources.getString(R.string.YouCantAddLabel), max);
    }

    /**
     * This title, ActiveSessions and Sessions read three distinct resources, so changing one
     * wording leaves the other two untouched.
     */
    @Override
    public String SessionsTitle() {
        return resources.getString(R.string.SessionsTitle);
    }

    @Override
    public String CurrentSession() {
        return resources.getString(R.string.CurrentSession);
    }

    @Override
    public String NoOtherSessions() {
        return resources.getString(R.string.NoOtherSessions);
    }

    /**
     * Fills its one slot with the application name; the session texts around it take no argument
     * and skip format.
     */
    @Override
    public String NoOtherSessionsInfo() {
        return format(resources.getString(R.string.NoOtherSessionsInfo), AppName());
    }

    @Override
    public String OtherSessions() {
        return resources.getString(R.string.OtherSessions);
    }

    @Override
    public String SessionsInfo() {
        return resources.getString(R.string.SessionsInfo);
    }

    @Override
    public String TerminateSessionInfo() {
        return resources.getString(R.string.TerminateSessionInfo);
    }

    @Override
    public String Terminate() {
        return resources.getString(R.string.Terminate);
    }

    @Override
    public String TerminateSessionQuestion() {
        return resources.getString(R.string.TerminateSessionQuestion);
    }

    @Override
    public String ClearOtherSessionsHelp() {
        return resources.getString(R.string.ClearOtherSessionsHelp);
    }

    @Override
    public String AreYouSureSessions() {
        return resources.getString(R.string.AreYouSureSessions);
    }

    @Override
    public String AreYouSureSessionsTitle() {
        return resources.getString(R.string.AreYouSureSessionsTitle);
    }

    @Override
    public String AreYouSureSessionsAction() {
        return resources.getString(R.string.AreYouSureSessionsAction);
    }

    @Override
    public String TerminateAllSessions() {
        return resources.getString(R.string.TerminateAllSessions);
    }

    @Override
    public String SharedFilesTab() {
        return resources.getString(R.string.SharedFilesTab);
    }

    @Override
    public String SharedMediaTab() {
        return resources.getString(R.string.SharedMediaTab);
    }

    @Override
    public String SharedLinksTab() {
        return resources.getString(R.string.SharedLinksTab);
    }

    @Override
    public String SharedMusicTab() {
        return resources.getString(R.string.SharedMusicTab);
    }

    @Override
    public String SharedVoiceTab() {
        return resources.getString(R.string.SharedVoiceTab);
    }

    @Override
    public String SharedContentTitle() {
        return resources.getString(R.string.SharedContentTitle);
    }

    @Override
    public String AudioTitle() {
        return resources.getString(R.string.AudioTitle);
    }

    @Override
    public String NoMedia() {
        return resources.getString(R.string.NoMedia);
    }

    @Override
    public String NoGif() {
        return resources.getString(R.string.NoGif);
    }

    @Override
    public String NoSharedAudio() {
        return resources.getString(R.string.NoSharedAudio);
    }

    @Override
    public String NoSharedFiles() {
        return resources.getString(R.string.NoSharedFiles);
    }

    @Override
    public String NoSharedVoice() {
        return resources.getString(R.string.NoSharedVoice);
    }

    @Override
    public String Map() {
        return resources.getString(R.string.Map);
    }

    @Override
    public String Satellite() {
        return resources.getString(R.string.Satellite);
    }

    @Override
    public String Hybrid() {
        return resources.getString(R.string.Hybrid);
    }

    /**
     * Returned unformatted and with no distance argument, so any number of meters is combined with
     * this text by the caller. The kilometer text below works the same way.
     */
    @Override
    public String MetersAway() {
        return resources.getString(R.string.MetersAway);
    }

    @Override
    public String KMetersAway() {
        return resources.getString(R.string.KMetersAway);
    }

    @Override
    public String SendLiveLocation() {
        return resources.getString(R.string.SendLiveLocation);
    }

    @Override
    public String StopLiveLocation() {
        return resources.getString(R.string.StopLiveLocation);
    }

    @Override
    public String SendLiveLocationInfo() {
        return resources.getString(R.string.SendLiveLocationInfo);
    }

    @Override
    public String SendSelectedLocation() {
        return resources.getString(R.string.SendSelectedLocation);
    }

    @Override
    public String ShareLocation() {
        return resources.getString(R.string.ShareLocation);
    }

    /**
     * Like the other formatted-date texts, date must arrive ready to show. A null becomes the word
     * null in the output.
     */
    @Override
    public String LocationUpdatedFormatted(String date) {
        return format(resources.getString(R.string.LocationUpdatedFormatted), date);
    }

    @Override
    public String LocationUpdatedJustNow() {
        return resources.getString(R.string.LocationUpdatedJustNow);
    }

    @Override
    public String GpsDisabledAlert() {
        return resources.getString(R.string.GpsDisabledAlert);
    }

    @Override
    public String TapToDownload() {
        return resources.getString(R.string.TapToDownload);
    }

    @Override
    public String OpenFile() {
        return resources.getString(R.string.OpenFile);
    }

    @Override
    public String ShowInChat() {
        return resources.getString(R.string.ShowInChat);
    }

    @Override
    public String SaveToGallery() {
        return resources.getString(R.string.SaveToGallery);
    }

    @Override
    public String SaveGif() {
        return resources.getString(R.string.SaveGif);
    }

    @Override
    public String SaveToDownloads() {
        return resources.getString(R.string.SaveToDownloads);
    }

    @Override
    public String SaveToMusic() {
        return resources.getString(R.string.SaveToMusic);
    }

    @Override
    public String DeleteGif() {
        return resources.getString(R.string.DeleteGif);
    }

    /**
     * Whatever the parameter names suggest, the two ints go into the pattern in the order passed.
     * Of(3, 12) against a '%d of %d' pattern gives '3 of 12'.
     */
    @Override
    public String Of(int word, int all) {
        return format(resources.getString(R.string.Of), word, all);
    }

    @Override
    public String Gallery() {
        return resources.getString(R.string.Gallery);
    }

    @Override
    public String AllPhotos() {
        return resources.getString(R.string.AllPhotos);
    }

    @Override
    public String AllMedia() {
        return resources.getString(R.string.AllMedia);
    }

    @Override
    public String AllVideos() {
        return resources.getString(R.string.AllVideos);
    }

    @Override
    public String NoPhotos() {
        return resources.getString(R.string.NoPhotos);
    }

    @Override
    public String PleaseDownload() {
        return resources.getString(R.string.PleaseDownload);
    }

    @Override
    public String PleaseDownloadFile() {
        return resources.getString(R.string.PleaseDownloadFile);
    }

    @Override
    public String VideoDoesNotSupportStreaming() {
        return resources.getString(R.string.VideoDoesNotSupportStreaming);
    }

    @Override
    public String CantPlayVideo() {
        return resources.getString(R.string.CantPlayVideo);
    }

    @Override
    public String SearchImagesTitle() {
        return resources.getString(R.string.SearchImagesTitle);
    }

    @Override
    public String SearchGifsTitle() {
        return resources.getString(R.string.SearchGifsTitle);
    }

    @Override
    public String CropImage() {
        return resources.getString(R.string.CropImage);
    }

    @Override
    public String Enhance() {
        return resources.getString(R.string.Enhance);
    }

    @Override
    public String Exposure() {
        return resources.getString(R.string.Exposure);
    }

    @Override
    public String Highlights() {
        return resources.getString(R.string.Highlights);
    }

    @Override
    public String Warmth() {
        return resources.getString(R.string.Warmth);
    }

    @Override
    public String Saturation() {
        return resources.getString(R.string.Saturation);
    }

    @Override
    public String Vignette() {
        return resources.getString(R.string.Vignette);
    }

    @Override
    public String Shadows() {
        return resources.getString(R.string.Shadows);
    }

    @Override
    public String Grain() {
        return resources.getString(R.string.Grain);
    }

    @Override
    public String Sharpen() {
        return resources.getString(R.string.Sharpen);
    }

    @Override
    public String Fade() {
        return resources.getString(R.string.Fade);
    }

    @Override
    public String TintShadows() {
        return resources.getString(R.string.TintShadows);
    }

    @Override
    public String TintHighlights() {
        return resources.getString(R.string.TintHighlights);
    }

    @Override
    public String CurvesAll() {
        return resources.getString(R.string.CurvesAll);
    }

    @Override
    public String CurvesRed() {
        return resources.getString(R.string.CurvesRed);
    }

    @Override
    public String CurvesGreen() {
        return resources.getString(R.string.CurvesGreen);
    }

    @Override
    public String CurvesBlue() {
        return resources.getString(R.string.CurvesBlue);
    }

    @Override
    public String BlurOff() {
        return resources.getString(R.string.BlurOff);
    }

    @Override
    public String BlurLinear() {
        return resources.getString(R.string.BlurLinear);
    }

    @Override
    public String BlurRadial() {
        return resources.getString(R.string.BlurRadial);
    }

    @Override
    public String DiscardChanges() {
        return resources.getString(R.string.DiscardChanges);
    }

    @Override
    public String ClearSearch() {
        return resources.getString(R.string.ClearSearch);
    }

    @Override
    public String ClearButton() {
        return resources.getString(R.string.ClearButton);
    }

    @Override
    public String AddCaption() {
        return resources.getString(R.string.AddCaption);
    }

    @Override
    public String PhotoCaption() {
        return resources.getString(R.string.PhotoCaption);
    }

    @Override
    public String VideoCaption() {
        return resources.getString(R.string.VideoCaption);
    }

    @Override
    public String GifCaption() {
        return resources.getString(R.string.GifCaption);
    }

    @Override
    public String Caption() {
        return resources.getString(R.string.Caption);
    }

    @Override
    public String PaintDelete() {
        return resources.getString(R.string.PaintDelete);
    }

    @Override
    public String PaintEdit() {
        return resources.getString(R.string.PaintEdit);
    }

    @Override
    public String PaintDuplicate() {
        return resources.getString(R.string.PaintDuplicate);
    }

    @Override
    public String PaintOutlined() {
        return resources.getString(R.string.PaintOutlined);
    }

    @Override
    public String PaintRegular() {
        return resources.getString(R.string.PaintRegular);
    }

    @Override
    public String CropReset() {
        return resources.getString(R.string.CropReset);
    }

    @Override
    public String CropOriginal() {
        return resources.getString(R.string.CropOriginal);
    }

    @Override
    public String CropSquare() {
        return resources.getString(R.string.CropSquare);
    }

    @Override
    public String SinglePhotosHelp() {
        return resources.getString(R.string.SinglePhotosHelp);
    }

    @Override
    public String GroupPhotosHelp() {
        return resources.getString(R.string.GroupPhotosHelp);
    }

    @Override
    public String ResendCode() {
        return resources.getString(R.string.ResendCode);
    }

    @Override
    public String DataSettings() {
        return resources.getString(R.string.DataSettings);
    }

    @Override
    public String AutoplayMedia() {
        return resources.getString(R.string.AutoplayMedia);
    }

    @Override
    public String AutoplayGIF() {
        return resources.getString(R.string.AutoplayGIF);
    }

    @Override
    public String AutoplayVideo() {
        return resources.getString(R.string.AutoplayVideo);
    }

    @Override
    public String DataUsage() {
        return resources.getString(R.string.DataUsage);
    }

    @Override
    public String StorageUsage() {
        return resources.getString(R.string.StorageUsage);
    }

    @Override
    public String SendingVideo() {
        return resources.getString(R.string.SendingVideo);
    }

    @Override
    public String SendingGif() {
        return resources.getString(R.string.SendingGif);
    }

    @Override
    public String SendingMessages_One() {
        return resources.getString(R.string.SendingMessages_One);
    }

    /**
     * Same shape as the other _Many texts: the count goes into a single slot, and the caller
     * chooses this over SendingMessages_One.
     */
    @Override
    public String SendingMessages_Many(int count) {
        return format(resources.getString(R.string.SendingMessages_Many), count);
    }

    @Override
    public String Bot() {
        return resources.getString(R.string.Bot);
    }

    @Override
    public String BotStatusCantRead() {
        return resources.getString(R.string.BotStatusCantRead);
    }

    @Override
    public String OpenUrlTitle() {
        return resources.getString(R.string.OpenUrlTitle);
    }

    /**
     * The url is shown exactly as passed; format does not shorten, escape or validate it.
     */
    @Override
    public String OpenUrlAlert2(String url) {
        return format(resources.getString(R.string.OpenUrlAlert2), url);
    }

    @Override
    public String AreYouSureShareMyContactInfoBot() {
        return resources.getString(R.string.AreYouSureShareMyContactInfoBot);
    }

    @Override
    public String ShareYouPhoneNumberTitle() {
        return resources.getString(R.string.ShareYouPhoneNumberTitle);
    }

    @Override
    public String AreYouSureShareMyContactInfo() {
        return resources.getString(R.string.AreYouSureShareMyContactInfo);
    }

    @Override
    public String ShareContact() {
        return resources.getString(R.string.ShareContact);
    }

    @Override
    public String AddContact() {
        return resources.getString(R.string.AddContact);
    }

    /**
     * name fills the first slot and phone the second. Both are strings, so a missing phone passed
     * as null would print as null.
     */
    @Override
    public String AreYouSureShareMyContactInfoUser(String name, String phone) {
        return format(resources.getString(R.string.AreYouSureShareMyContactInfoUser), name, phone);
    }

    @Override
    public String ShareYouLocationTitle() {
        return resources.getString(R.string.ShareYouLocationTitle);
    }

    @Override
    public String ShareYouLocationInfo() {
        return resources.getString(R.string.ShareYouLocationInfo);
    }

    @Override
    public String SearchFrom() {
        return resources.getString(R.string.SearchFrom);
    }

    @Override
    public String Done() {
        return resources.getString(R.string.Done);
    }

    @Override
    public String Open() {
        return resources.getString(R.string.Open);
    }

    @Override
    public String Save() {
        return resources.getString(R.string.Save);
    }

    @Override
    public String Cancel() {
        return resources.getString(R.string.Cancel);
    }

    @Override
    public String Close() {
        return resources.getString(R.string.Close);
    }

    @Override
    public String Edit() {
        return resources.getString(R.string.Edit);
    }

    @Override
    public String Send() {
        return resources.getString(R.string.Send);
    }

    @Override
    public String Call() {
        return resources.getString(R.string.Call);
    }

    @Override
    public String Copy() {
        return resources.getString(R.string.Copy);
    }

    @Override
    public String Delete() {
        return resources.getString(R.string.Delete);
    }

    @Override
    public String Forward() {
        return resources.getString(R.string.Forward);
    }

    @Override
    public String Retry() {
        return resources.getString(R.string.Retry);
    }

    @Override
    public String DeletePhoto() {
        return resources.getString(R.string.DeletePhoto);
    }

    @Override
    public String OK() {
        return resources.getString(R.string.OK);
    }

    @Override
    public String Stop() {
        return resources.getString(R.string.Stop);
    }

    @Override
    public String WaitMore() {
        return resources.getString(R.string.WaitMore);
    }

    @Override
    public String Continue() {
        return resources.getString(R.string.Continue);
    }

    @Override
    public String CreateLink() {
        return resources.getString(R.string.CreateLink);
    }

    @Override
    public String Crop() {
        return resources.getString(R.string.Crop);
    }

    @Override
    public String Next() {
        return resources.getString(R.string.Next);
    }

    @Override
    public String AttachPhoto() {
        return resources.getString(R.string.AttachPhoto);
    }

    @Override
    public String AttachVideo() {
        return resources.getString(R.string.AttachVideo);
    }

    @Override
    public String AttachGif() {
        return resources.getString(R.string.AttachGif);
    }

    @Override
    public String AttachLiveLocation() {
        return resources.getString(R.string.AttachLiveLocation);
    }

    @Override
    public String AttachContact() {
        return resources.getString(R.string.AttachContact);
    }

    @Override
    public String AttachDocument() {
        return resources.getString(R.string.AttachDocument);
    }

    @Override
    public String FromYou() {
        return resources.getString(R.string.FromYou);
    }

    @Override
    public String ActionTakeScreenshotYou() {
        return resources.getString(R.string.ActionTakeScreenshotYou);
    }

    @Override
    public String ActionTakeScreenshoot() {
        return resources.getString(R.string.ActionTakeScreenshoot);
    }

    @Override
    public String StopLoading() {
        return resources.getString(R.string.StopLoading);
    }

    @Override
    public String InvalidPhoneNumber() {
        return resources.getString(R.string.InvalidPhoneNumber);
    }

    @Override
    public String InvalidCode() {
        return resources.getString(R.string.InvalidCode);
    }

    @Override
    public String Loading() {
        return resources.getString(R.string.Loading);
    }

    /**
     * Another app-name text. If the resource holds no specifier, the name is simply not shown and
     * nothing is logged, because String.format ignores surplus arguments.
     */
    @Override
    public String InviteUser() {
        return format(resources.getString(R.string.InviteUser), AppName());
    }

    @Override
    public String AreYouSure() {
        return resources.getString(R.string.AreYouSure);
    }

    @Override
    public String AreYouSureToDeleteYourAccount() {
        return resources.getString(R.string.AreYouSureToDeleteYourAccount);
    }

    @Override
    public String AddToTheGroupForwardCount() {
        return resources.getString(R.string.AddToTheGroupForwardCount);
    }

    /**
     * chatName fills the single slot, as in the two other chat-targeted texts below. An empty name
     * leaves a gap rather than a fallback label.
     */
    @Override
    public String AddToTheGroup(String chatName) {
        return format(resources.getString(R.string.AddToTheGroup), chatName);
    }

    @Override
    public String SendMessagesTo(String chatName) {
        return format(resources.getString(R.string.SendMessagesTo), chatName);
    }

    /**
     * The logout confirmation names the application through AppName, while its title below is
     * plain text read without format.
     */
    @Override
    public String AreYouSureLogout() {
        return format(resources.getString(R.string.AreYouSureLogout), AppName());
    }

    @Override
    public String AreYouSureLogoutTitle() {
        return resources.getString(R.string.AreYouSureLogoutTitle);
    }

    @Override
    public String AreYouSureDeleteAndExit() {
        return resources.getString(R.string.AreYouSureDeleteAndExit);
    }

    @Override
    public String AreYouSureDeleteAndExitTitle() {
        return resources.getString(R.string.AreYouSureDeleteAndExitTitle);
    }

    @Override
    public String AreYouSureDeleteAndExitAction() {
        return resources.getString(R.string.AreYouSureDeleteAndExitAction);
    }

    @Override
    public String AreYouSureDeleteThisChat() {
        return resources.getString(R.string.AreYouSureDeleteThisChat);
    }

    @Override
    public String AreYouSureDeleteThisChatAction() {
        return resources.getString(R.string.AreYouSureDeleteThisChatAction);
    }

    @Override
    public String AreYouSureClearHistoryTitle() {
        return resources.getString(R.string.AreYouSureClearHistoryTitle);
    }

    @Override
    public String AreYouSureClearHistory() {
        return resources.getString(R.string.AreYouSureClearHistory);
    }

    @Override
    public String AreYouSureClearHistoryAction() {
        return resources.getString(R.string.AreYouSureClearHistoryAction);
    }

    @Override
    public String AreYouSureDeleteThisChatTitle() {
        return resources.getString(R.string.AreYouSureDeleteThisChatTitle);
    }

    @Override
    public String AreYouSureDeleteMessagesTitle() {
        return resources.getString(R.string.AreYouSureDeleteMessagesTitle);
    }

    /**
     * The count is not formatted here. The string that Messages(count) returns is passed as the
     * argument, so the wording of the number comes from that method. Example: if Messages(3)
     * returned '3 messages', a pattern 'Delete %s?' gives 'Delete 3 messages?'.
     */
    @Override
    public String AreYouSureDeleteMessages(int count) {
        return format(resources.getString(R.string.AreYouSureDeleteMessages), Messages(count));
    }

    @Override
    public String AreYouSureDeleteMessagesAction() {
        return resources.getString(R.string.AreYouSureDeleteMessagesAction);
    }

    @Override
    public String AreYouSureUnblockUser() {
        return resources.getString(R.string.AreYouSureUnblockUser);
    }

    @Override
    public String SendMessagesToGroup(String chatName) {
        return format(resources.getString(R.string.SendMessagesToGroup), chatName);
    }

    @Override
    public String AllowFillNumber() {
        return format(resources.getString(R.string.AllowFillNumber), AppName());
    }

    @Override
    public String AreYouSureDeleteContent() {
        return resources.getString(R.string.AreYouSureDeleteContent);
    }

    @Override
    public String PhoneNumberHelp() {
        return format(resources.getString(R.string.PhoneNumberHelp), AppName());
    }

    @Override
    public String PhoneNumberAlert() {
        return resources.getString(R.string.PhoneNumberAlert);
    }

    @Override
    public String PhoneNumberChange2() {
        return resources.getString(R.string.PhoneNumberChange2);
    }

    @Override
    public String PhoneNumberChangeTitle() {
        return resources.getString(R.string.PhoneNumberChangeTitle);
    }

    @Override
    public String ChangePhoneNewNumber() {
        return resources.getString(R.string.ChangePhoneNewNumber);
    }

    @Override
    public String ChangePhoneHelp() {
        return resources.getString(R.string.ChangePhoneHelp);
    }

    /**
     * The phone fills the first slot and the application name the second, the reverse of texts
     * such as InviteText2 that lead with the name.
     */
    @Override
    public String ChangePhoneNumberOccupied(String phone) {
        return format(resources.getString(R.string.ChangePhoneNumberOccupied), phone, AppName());
    }

    @Override
    public String Change() {
        return resources.getString(R.string.Change);
    }

    /**
     * The permission texts in this run that pass AppName take it as their single argument, each
     * with its own lookup.
     */
    @Override
    public String PermissionContacts() {
        return format(resources.getString(R.string.PermissionContacts), AppName());
    }

    @Override
    public String PermissionStorage() {
        return format(resources.getString(R.string.PermissionStorage), AppName());
    }

    @Override
    public String PermissionNoAudio() {
        return format(resources.getString(R.string.PermissionNoAudio), AppName());
    }

    @Override
    public String PermissionNoCamera() {
        return format(resources.getString(R.string.PermissionNoCamera), AppName());
    }

    @Override
    public String PermissionNoLocation() {
        return format(resources.getString(R.string.PermissionNoLocation), AppName());
    }

    @Override
    public String PermissionNoLocationPosition() {
        return format(resources.getString(R.string.PermissionNoLocationPosition), AppName());
    }

    @Override
    public String PermissionDrawAboveOtherApps() {
        return format(resources.getString(R.string.PermissionDrawAboveOtherApps), AppName());
    }

    /**
     * Unlike the permission texts around it, this one has no argument and skips format.
     */
    @Override
    public String PermissionOpenSettings() {
        return resources.getString(R.string.PermissionOpenSettings);
    }

    @Override
    public String PermissionXiaomiLockscreen() {
        return format(resources.getString(R.string.PermissionXiaomiLockscreen), AppName());
    }

    @Override
    public String Calls() {
        return resources.getString(R.string.Calls);
    }

    @Override
    public String CustomP2PInfo() {
        return resources.getString(R.string.CustomP2PInfo);
    }

    @Override
    public String P2PEnabledWith() {
        return resources.getString(R.string.P2PEnabledWith);
    }

    @Override
    public String WhoCanCallMe() {
        return resources.getString(R.string.WhoCanCallMe);
    }

    @Override
    public String WhoCanCallMeInfo() {
        return resources.getString(R.string.WhoCanCallMeInfo);
    }

    @Override
    public String CustomCallInfo() {
        return resources.getString(R.string.CustomCallInfo);
    }

    /**
     * These formatter and chat date texts are returned raw rather than through format. Any
     * specifiers or pattern letters they hold reach the caller untouched, for the caller to
     * interpret.
     */
    @Override
    public String formatterMonthYear2() {
        return resources.getString(R.string.formatterMonthYear2);
    }

    @Override
    public String formatterMonth() {
        return resources.getString(R.string.formatterMonth);
    }

    @Override
    public String formatterYear() {
        return resources.getString(R.string.formatterYear);
    }

    @Override
    public String formatterYearMax() {
        return resources.getString(R.string.formatterYearMax);
    }

    @Override
    public String chatDate() {
        return resources.getString(R.string.chatDate);
    }

    @Override
    public String chatFullDate() {
        return resources.getString(R.string.chatFullDate);
    }

    @Override
    public String formatterWeek() {
        return resources.getString(R.string.formatterWeek);
    }

    /**
     * The 24-hour and 12-hour variants are separate resources. This class does not choose between
     * them, so the caller decides which to use.
     */
    @Override
    public String formatterDay24H() {
        return resources.getString(R.string.formatterDay24H);
    }

    @Override
    public String formatterDay12H() {
        return resources.getString(R.string.formatterDay12H);
    }

    /**
     * day fills the first slot and time the second; both are preformatted strings produced by the
     * caller.
     */
    @Override
    public String formatDateAtTime(String day, String time) {
        return format(resources.getString(R.string.formatDateAtTime), day, time);
    }

    @Override
    public String formatterStats12H() {
        return resources.getString(R.string.formatterStats12H);
    }

    @Override
    public String formatterStats24H() {
        return resources.getString(R.string.formatterStats24H);
    }

    @Override
    public String SecuringConnection() {
        return resources.getString(R.string.SecuringConnection);
    }

    @Override
    public String CheckYourConnection() {
        return resources.getString(R.string.CheckYourConnection);
    }

    @Override
    public String Register() {
        return resources.getString(R.string.Register);
    }

    @Override
    public String Voice() {
        return resources.getString(R.string.Voice);
    }

    @Override
    public String VoiceMessage() {
        return resources.getString(R.string.VoiceMessage);
    }

    @Override
    public String File() {
        return resources.getString(R.string.File);
    }

    @Override
    public String Audio() {
        return resources.getString(R.string.Audio);
    }

    @Override
    public String Photo() {
        return resources.getString(R.string.Photo);
    }

    @Override
    public String Video() {
        return resources.getString(R.string.Video);
    }

    @Override
    public String Contact() {
        return resources.getString(R.string.Contact);
    }

    @Override
    public String Location() {
        return resources.getString(R.string.Location);
    }

    /**
     * GIF and GIFs read separate resources; the plural is not built from the singular, so each
     * must be translated on its own.
     */
    @Override
    public String GIF() {
        return resources.getString(R.string.GIF);
    }

    @Override
    public String GIFs() {
        return resources.getString(R.string.GIFs);
    }

    @Override
    public String FrequentlyContacted() {
        return resources.getString(R.string.FrequentlyContacted);
    }

    @Override
    public String PrivacySettings() {
        return resources.getString(R.string.PrivacySettings);
    }

    @Override
    public String Devices() {
        return resources.getString(R.string.Devices);
    }

    @Override
    public String PrivacyTitle() {
        return resources.getString(R.string.PrivacyTitle);
    }

    @Override
    public String PrivacyLastSeen() {
        return resources.getString(R.string.PrivacyLastSeen);
    }

    @Override
    public String PrivacyProfilePhoto() {
        return resources.getString(R.string.PrivacyProfilePhoto);
    }

    @Override
    public String PrivacyProfilePhotoTitle() {
        return resources.getString(R.string.PrivacyProfilePhotoTitle);
    }

    @Override
    public String PrivacyProfilePhotoInfo() {
        return resources.getString(R.string.PrivacyProfilePhotoInfo);
    }

    @Override
    public String PrivacyProfilePhotoInfo2() {
        return resources.getString(R.string.PrivacyProfilePhotoInfo2);
    }

    @Override
    public String PrivacyPhone() {
        return resources.getString(R.string.PrivacyPhone);
    }

    @Override
    public String PrivacyPhoneTitle() {
        return resources.getString(R.string.PrivacyPhoneTitle);
    }

    /**
     * Embeds the application name, unlike the privacy title and the second info text beside it.
     */
    @Override
    public String PrivacyPhoneInfo() {
        return format(resources.getString(R.string.PrivacyPhoneInfo), AppName());
    }

    @Override
    public String PrivacyPhoneInfo2() {
        return resources.getString(R.string.PrivacyPhoneInfo2);
    }

    /**
     * The count arrives already turned into text, so this method does no number formatting; the
     * caller controls the digits and wording.
     */
    @Override
    public String MobileHiddenExceptionInfo(String formatUserCount) {
        return format(resources.getString(R.string.MobileHiddenExceptionInfo), formatUserCount);
    }

    @Override
    public String PrivacyForwards() {
        return resources.getString(R.string.PrivacyForwards);
    }

    @Override
    public String PrivacyForwardsTitle() {
        return resources.getString(R.string.PrivacyForwardsTitle);
    }

    @Override
    public String PrivacyForwardsInfo() {
        return resources.getString(R.string.PrivacyForwardsInfo);
    }

    @Override
    public String PrivacyForwardsInfo2() {
        return resources.getString(R.string.PrivacyForwardsInfo2);
    }

    @Override
    public String PrivacyP2P() {
        return resources.getString(R.string.PrivacyP2P);
    }

    @Override
    public String LastSeenEverybody() {
        return resources.getString(R.string.LastSeenEverybody);
    }

    @Override
    public String LastSeenContacts() {
        return resources.getString(R.string.LastSeenContacts);
    }

    @Override
    public String LastSeenNobody() {
        return resources.getString(R.string.LastSeenNobody);
    }

    /**
     * n is inserted as an int into one slot. Example: 2 into 'Everybody (-%d)' yields 'Everybody
     * (-2)'. The contacts and nobody variants below follow the same single-int shape except
     * LastSeenContactsMinusPlus.
     */
    @Override
    public String LastSeenEverybodyMinus(int n) {
        return format(resources.getString(R.string.LastSeenEverybodyMinus), n);
    }

    @Override
    public String LastSeenContactsPlus(int n) {
        return format(resources.getString(R.string.LastSeenContactsPlus), n);
    }

    @Override
    public String LastSeenContactsMinus(int n) {
        return format(resources.getString(R.string.LastSeenContactsMinus), n);
    }

    /**
     * n fills the first slot and to the second, so a pattern that expects the minus count first
     * must keep that order or use explicit positions.
     */
    @Override
    public String LastSeenContactsMinusPlus(int n, int to) {
        return format(resources.getString(R.string.LastSeenContactsMinusPlus), n, to);
    }

    /**
     * Formats with Locale.ENGLISH, so numbers use 0 to 9 and English conventions whatever the
     * device language, while the resource text carries the translation. Extra arguments are
     * ignored. A bad pattern, too few arguments or a type mismatch throws inside String.format.
     * The catch logs it and returns basePattern unformatted, so users see raw specifiers instead
     * of a crash. Example: 'Hi %s and %s' with one argument throws MissingFormatArgumentException
     * and comes back unchanged. A null basePattern throws NullPointerException, which is also
     * caught, and null is returned.
     */
    @Override
    public String format(String basePattern, Object... args) {
        try {
            // Each element of args lines up with one sequential specifier in basePattern. A
            // pattern with no specifiers still has %% turned into % and %n into a line separator,
            // so it is not always returned byte for byte.
            return String.format(Locale.ENGLISH, basePattern, args);
        } catch (Exception e) {
            // Catching Exception rather than one specific format error also covers
            // NullPointerException and any other runtime failure raised while formatting, and each
            // one is logged before the fallback.
            Logger.e(e);
            // The fallback is the unformatted pattern, not an empty string, so the screen still
            // shows readable text, only with its specifiers visible.
            return basePattern;
        }
    }

    /**
     * Same single-int shape as the other last-seen exception texts above: n goes into the one
     * slot.
     */
    @Override
    public String LastSeenNobodyPlus(int n) {
        return format(resources.getString(R.string.LastSeenNobodyPlus), n);
    }

    @Override
    public String P2PEverybody() {
        return resources.getString(R.string.P2PEverybody);
    }

    @Override
    public String P2PContacts() {
        return resources.getString(R.string.P2PContacts);
    }

    @Override
    public String P2PNobody() {
        return resources.getString(R.string.P2PNobody);
    }

    @Override
    public String SecurityTitle() {
        return resources.getString(R.string.SecurityTitle);
    }

    @Override
    public String LastSeenTitle() {
        return resources.getString(R.string.LastSeenTitle);
    }

    @Override
    public String AddExceptions() {
        return resources.getString(R.string.AddExceptions);
    }

    @Override
    public String CustomHelp() {
        return resources.getString(R.string.CustomHelp);
    }

    @Override
    public String PrivacySettingsChangedAlert() {
        return resources.getString(R.string.PrivacySettingsChangedAlert);
    }

    @Override
    public String AlwaysShareWith() {
        return resources.getString(R.string.AlwaysShareWith);
    }

    @Override
    public String NeverShareWith() {
        return resources.getString(R.string.NeverShareWith);
    }

    @Override
    public String CustomShareSettingsHelp() {
        return resources.getString(R.string.CustomShareSettingsHelp);
    }

    @Override
    public String AlwaysShareWithTitle() {
        return resources.getString(R.string.AlwaysShareWithTitle);
    }

    @Override
    public String NeverShareWithTitle() {
        return resources.getString(R.string.NeverShareWithTitle);
    }

    @Override
    public String EmpryUsersPlaceholder() {
        return resources.getString(R.string.EmpryUsersPlaceholder);
    }

    @Override
    public String PrivacyFloodControlError() {
        return resources.getString(R.string.PrivacyFloodControlError);
    }

    @Override
    public String GroupsAndChannels() {
        return resources.getString(R.string.GroupsAndChannels);
    }

    @Override
    public String WhoCanAddMe() {
        return resources.getString(R.string.WhoCanAddMe);
    }

    @Override
    public String WhoCanAddMeInfo() {
        return resources.getString(R.string.WhoCanAddMeInfo);
    }

    @Override
    public String AlwaysAllow() {
        return resources.getString(R.string.AlwaysAllow);
    }

    @Override
    public String NeverAllow() {
        return resources.getString(R.string.NeverAllow);
    }

    @Override
    public String AlwaysAllowPlaceholder() {
        return resources.getString(R.string.AlwaysAllowPlaceholder);
    }

    @Override
    public String AlwaysShareWithPlaceholder() {
        return resources.getString(R.string.AlwaysShareWithPlaceholder);
    }

    @Override
    public String NeverShareWithPlaceholder() {
        return resources.getString(R.string.NeverShareWithPlaceholder);
    }

    @Override
    public String NeverAllowPlaceholder() {
        return resources.getString(R.string.NeverAllowPlaceholder);
    }

    @Override
    public String CustomShareInfo() {
        return resources.getString(R.string.CustomShareInfo);
    }

    @Override
    public String GroupsAndChannelsHelp() {
        return resources.getString(R.string.GroupsAndChannelsHelp);
    }

    /**
     * Embeds the application name, unlike the other help texts in this run, which skip format.
     */
    @Override
    public String PrivacyCallsP2PHelp() {
        return format(resources.getString(R.string.PrivacyCallsP2PHelp), AppName());
    }

    @Override
    public String PrivacyExceptions() {
        return resources.getString(R.string.PrivacyExceptions);
    }

    @Override
    public String AndOther_One() {
        return resources.getString(R.string.AndOther_One);
    }

    /**
     * count fills the only slot; AndOther_One above returns its text without any number.
     */
    @Override
    public String AndOther_Many(int count) {
        return format(resources.getString(R.string.AndOther_Many), count);
    }

    @Override
    public String SendWithoutCompression() {
        return resources.getString(R.string.SendWithoutCompression);
    }

    @Override
    public String TapForVideo() {
        return resources.getString(R.string.TapForVideo);
    }

    @Override
    public String CameraPermissionText() {
        return resources.getString(R.string.CameraPermissionText);
    }

    @Override
    public String GalleryPermissionText() {
        return resources.getString(R.string.GalleryPermissionText);
    }

    @Override
    public String TapToChangePhone() {
        return resources.getString(R.string.TapToChangePhone);
    }

    @Override
    public String ViewMore() {
        return resources.getString(R.string.ViewMore);
    }

    @Override
    public String ViewLess() {
        return resources.getString(R.string.ViewLess);
    }

    @Override
    public String Labels() {
        return resources.getString(R.string.Labels);
    }

    @Override
    public String ManageLabelDesc() {
        return resources.getString(R.string.ManageLabelDesc);
    }

    /**
     * Forwards to Items, so this entry and Items share one resource and always show the same text.
     */
    @Override
    public String LabelItems() {
        return Items();
    }

    @Override
    public String Items() {
        return resources.getString(R.string.Items);
    }

    @Override
    public String CreateLabelTitle() {
        return resources.getString(R.string.CreateLabelTitle);
    }

    @Override
    public String CreateLabelHint() {
        return resources.getString(R.string.CreateLabelHint);
    }

    @Override
    public String Create() {
        return resources.getString(R.string.Create);
    }

    /**
     * Returns the Create text, so the create-label action and the generic create label stay
     * identical unless this line changes.
     */
    @Override
    public String CreateLabel() {
        return Create();
    }

    @Override
    public String EditLabelTitle() {
        return resources.getString(R.string.EditLabelTitle);
    }

    @Override
    public String EditLabels() {
        return resources.getString(R.string.EditLabels);
    }

    @Override
    public String EditLabelsTitle() {
        return resources.getString(R.string.EditLabelsTitle);
    }

    @Override
    public String Confirm() {
        return resources.getString(R.string.Confirm);
    }

    @Override
    public String NoLabels() {
        return resources.getString(R.string.NoLabels);
    }

    @Override
    public String FilterByLabel() {
        return resources.getString(R.string.FilterByLabel);
    }

    /**
     * Embeds the application name; the UpdateNow, Update and Later texts that follow are plain.
     */
    @Override
    public String UpdateRiver() {
        return format(resources.getString(R.string.UpdateRiver), AppName());
    }

    @Override
    public String UpdateNow() {
        return resources.getString(R.string.UpdateNow);
    }

    @Override
    public String Update() {
        return resources.getString(R.string.Update);
    }

    @Override
    public String Later() {
        return resources.getString(R.string.Later);
    }

    @Override
    public String BlockedUsers_One() {
        return resources.getString(R.string.BlockedUsers_One);
    }

    @Override
    public String BlockedUsers_Many(int count) {
        return format(resources.getString(R.string.BlockedUsers_Many), count);
    }

    @Override
    public String OnlineCount_One() {
        return resources.getString(R.string.OnlineCount_One);
    }

    @Override
    public String OnlineCount_Many(int count) {
        return format(resources.getString(R.string.OnlineCount_Many), count);
    }

    /**
     * The only _One text here that goes through format, because it embeds the application name. A
     * literal percent sign in this resource must therefore be doubled, unlike in the other _One
     * resources.
     */
    @Override
    public String RiverContacts_One() {
        return format(resources.getString(R.string.RiverContacts_One), AppName());
    }

    /**
     * count fills the first slot and the application name the second. Example: '%d %s contacts'
     * with 4 and 'App' gives '4 App contacts'.
     */
    @Override
    public String RiverContacts_Many(int count) {
        return format(resources.getString(R.string.RiverContacts_Many), count, AppName());
    }

    @Override
    public String Members_One() {
        return resources.getString(R.string.Members_One);
    }

    @Override
    public String Members_Many(int count) {
        return format(resources.getString(R.string.Members_Many), count);
    }

    @Override
    public String Messages_One() {
        return resources.getString(R.string.Messages_One);
    }

    @Override
    public String Messages_Many(int count) {
        return format(resources.getString(R.string.Messages_Many), count);
    }

    @Override
    public String Seconds_One() {
        return resources.getString(R.string.Seconds_One);
    }

    @Override
    public String Seconds_Many(int count) {
        return format(resources.getString(R.string.Seconds_Many), count);
    }

    @Override
    public String Minutes_One() {
        return resources.getString(R.string.Minutes_One);
    }

    @Override
    public String Minutes_Many(int count) {
        return format(resources.getString(R.string.Minutes_Many), count);
    }

    @Override
    public String Hours_One() {
        return resources.getString(R.string.Hours_One);
    }

    @Override
    public String Hours_Many(int count) {
        return format(resources.getString(R.string.Hours_Many), count);
    }

    @Override
    public String Days_One() {
        return resources.getString(R.string.Days_One);
    }

    @Override
    public String Days_Many(int count) {
        return format(resources.getString(R.string.Days_Many), count);
    }

    /**
     * The singular reads Weeks_One while the plural in the next method reads Week_Many. Renaming
     * either resource means matching these exact keys.
     */
    @Override
    public String Weeks_One() {
        return resources.getString(R.string.Weeks_One);
    }

    @Override
    public String Week_Many(int count) {
        return format(resources.getString(R.string.Week_Many), count);
    }

    @Override
    public String Users_One() {
        return resources.getString(R.string.Users_One);
    }

    @Override
    public String Users_Many(int count) {
        return format(resources.getString(R.string.Users_Many), count);
    }

    @Override
    public String UpdatedMinutes_One() {
        return resources.getString(R.string.UpdatedMinutes_One);
    }

    @Override
    public String UpdatedMinutes_Many(int count) {
        return format(resources.getString(R.string.UpdatedMinutes_Many), count);
    }

    @Override
    public String Members() {
        return resources.getString(R.string.Members);
    }

    @Override
    public String SelectMember() {
        return resources.getString(R.string.SelectMember);
    }

    @Override
    public String TeamSettingsHint() {
        return resources.getString(R.string.TeamSettingsHint);
    }

    @Override
    public String TeamName() {
        return resources.getString(R.string.TeamName);
    }

    @Override
    public String Teams() {
        return resources.getString(R.string.Teams);
    }

    @Override
    public String Team() {
        return resources.getString(R.string.Team);
    }

    @Override
    public String NoMembers() {
        return resources.getString(R.string.NoMembers);
    }

    @Override
    public String SearchMembers() {
        return resources.getString(R.string.SearchMembers);
    }

    @Override
    public String AddAdmin() {
        return resources.getString(R.string.AddAdmin);
    }

    @Override
    public String ChooseAtLeastOneUser() {
        return resources.getString(R.string.ChooseAtLeastOneUser);
    }

    @Override
    public String RemoveFromTeam() {
        return resources.getString(R.string.RemoveFromTeam);
    }

    @Override
    public String RemoveFromAdmin() {
        return resources.getString(R.string.RemoveFromAdmin);
    }

    @Override
    public String ActiveSessions() {
        return resources.getString(R.string.ActiveSessions);
    }

    @Override
    public String PleaseTerminateSessionTitle() {
        return resources.getString(R.string.PleaseTerminateSessionTitle);
    }

    /**
     * count is only the number to show; nothing here compares it with any session total.
     */
    @Override
    public String PleaseTerminateSessionContent(int count) {
        return format(resources.getString(R.string.PleaseTerminateSessionContent), count);
    }

    @Override
    public String Sessions() {
        return resources.getString(R.string.Sessions);
    }

    @Override
    public String Login() {
        return resources.getString(R.string.Login);
    }

    @Override
    public String NoSessions() {
        return resources.getString(R.string.NoSessions);
    }

    @Override
    public String TimeView() {
        return resources.getString(R.string.TimeView);
    }

    @Override
    public String ExactTime() {
        return resources.getString(R.string.ExactTime);
    }

    @Override
    public String ExactTimeInfo() {
        return resources.getString(R.string.ExactTimeInfo);
    }

    @Override
    public String EstimatedTime() {
        return resources.getString(R.string.EstimatedTime);
    }

    @Override
    public String EstimatedTimeInfo() {
        return resources.getString(R.string.EstimatedTimeInfo);
    }

    @Override
    public String LastSeenRecently() {
        return resources.getString(R.string.LastSeenRecently);
    }

    @Override
    public String LastSeenJustNow() {
        return resources.getString(R.string.LastSeenJustNow);
    }

    /**
     * time is preformatted. The day-relative variants LastSeenYesterdayAt and TodayAtFormatted
     * read their own resources.
     */
    @Override
    public String LastSeenAt(String time) {
        return format(resources.getString(R.string.LastSeenAt), time);
    }

    @Override
    public String LastSeenLastWeek() {
        return resources.getString(R.string.LastSeenLastWeek);
    }

    @Override
    public String LastSeenWithinAMonth() {
        return resources.getString(R.string.LastSeenWithinAMonth);
    }

    @Override
    public String LastSeenMinutesAgo_One() {
        return resources.getString(R.string.LastSeenMinutesAgo_One);
    }

    /**
     * Minutes, hours and days ago each pair a raw _One text with a formatted _Many text, so the
     * caller picks both the unit and the form.
     */
    @Override
    public String LastSeenMinutesAgo_Many(int count) {
        return format(resources.getString(R.string.LastSeenMinutesAgo_Many), count);
    }

    @Override
    public String LastSeenHoursAgo_One() {
        return resources.getString(R.string.LastSeenHoursAgo_One);
    }

    @Override
    public String LastSeenHoursAgo_Many(int count) {
        return format(resources.getString(R.string.LastSeenHoursAgo_Many), count);
    }

    @Override
    public String LastSeenDaysAgo_One() {
        return resources.getString(R.string.LastSeenDaysAgo_One);
    }

    @Override
    public String LastSeenDaysAgo_Many(int count) {
        return format(resources.getString(R.string.LastSeenDaysAgo_Many), count);
    }

    @Override
    public String LastSeenLongTimeAgo() {
        return resources.getString(R.string.LastSeenLongTimeAgo);
    }

    @Override
    public String MentionAll() {
        return resources.getString(R.string.MentionAll);
    }

    @Override
    public String PinnedMessage() {
        return resources.getString(R.string.PinnedMessage);
    }

    @Override
    public String UnpinMessageAlertTitle() {
        return resources.getString(R.string.UnpinMessageAlertTitle);
    }

    @Override
    public String UnpinMessageAlert() {
        return resources.getString(R.string.UnpinMessageAlert);
    }

    @Override
    public String PinMessageAlertTitle() {
        return resources.getString(R.string.PinMessageAlertTitle);
    }

    @Override
    public String PinMessageAlertChat() {
        return resources.getString(R.string.PinMessageAlertChat);
    }

    @Override
    public String PinMessageAlert() {
        return resources.getString(R.string.PinMessageAlert);
    }

    @Override
    public String PinNotify() {
        return resources.getString(R.string.PinNotify);
    }

    @Override
    public String Pin() {
        return resources.getString(R.string.Pin);
    }

    @Override
    public String Unpin() {
        return resources.getString(R.string.Unpin);
    }

    @Override
    public String SeenBy() {
        return resources.getString(R.string.SeenBy);
    }

    @Override
    public String MarkAsRead() {
        return resources.getString(R.string.MarkAsRead);
    }

    /**
     * from fills the only slot in both the group and the user reply texts. They differ only by
     * resource, so the caller chooses between them.
     */
    @Override
    public String ReplyToGroup(String from) {
        return format(resources.getString(R.string.ReplyToGroup), from);
    }

    @Override
    public String ReplyToUser(String from) {
        return format(resources.getString(R.string.ReplyToUser), from);
    }

    @Override
    public String UsingMobileData() {
        return resources.getString(R.string.UsingMobileData);
    }

    @Override
    public String UsingWifi() {
        return resources.getString(R.string.UsingWifi);
    }

    @Override
    public String AutomaticMediaDownload() {
        return resources.getString(R.string.AutomaticMediaDownload);
    }

    /**
     * Reads its own resource, separate from Photos_One and Photos_Many, and takes no count.
     */
    @Override
    public String Photos() {
        return resources.getString(R.string.Photos);
    }

    @Override
    public String Videos() {
        return resources.getString(R.string.Videos);
    }

    @Override
    public String Files() {
        return resources.getString(R.string.Files);
    }

    @Override
    public String Voices() {
        return resources.getString(R.string.Voices);
    }

    @Override
    public String Disabled() {
        return resources.getString(R.string.Disabled);
    }

    @Override
    public String GroupChatsAutoDownload() {
        return resources.getString(R.string.GroupChatsAutoDownload);
    }

    @Override
    public String PrivateChatsAutoDownload() {
        return resources.getString(R.string.PrivateChatsAutoDownload);
    }

    @Override
    public String ClearSearchAlert() {
        return resources.getString(R.string.ClearSearchAlert);
    }

    @Override
    public String ClearSearchAlertAction() {
        return resources.getString(R.string.ClearSearchAlertAction);
    }

    @Override
    public String ClearSearchAlertTitle() {
        return resources.getString(R.string.ClearSearchAlertTitle);
    }

    @Override
    public String RemoveSuggestion() {
        return resources.getString(R.string.RemoveSuggestion);
    }

    @Override
    public String You() {
        return resources.getString(R.string.You);
    }

    /**
     * Same single time slot as LastSeenAt, but read from a separate resource, so the two can word
     * the time differently.
     */
    @Override
    public String LastSeenYesterdayAt(String time) {
        return format(resources.getString(R.string.LastSeenYesterdayAt), time);
    }

    @Override
    public String Notification() {
        return resources.getString(R.string.Notification);
    }

    @Override
    public String CountUnread() {
        return resources.getString(R.string.CountUnread);
    }

    /**
     * The method name is singular but the resource key is ShowNotificationsFor, plural. A rename
     * of that resource must keep this reference in step.
     */
    @Override
    public String ShowNotificationFor() {
        return resources.getString(R.string.ShowNotificationsFor);
    }

    @Override
    public String ShowNotificationsForInfo() {
        return resources.getString(R.string.ShowNotificationsForInfo);
    }

    @Override
    public String AllTeams() {
        return resources.getString(R.string.AllTeams);
    }

    @Override
    public String NotificationsForChats() {
        return resources.getString(R.string.NotificationsForChats);
    }

    @Override
    public String NotificationsPrivateChats() {
        return resources.getString(R.string.NotificationsPrivateChats);
    }

    @Override
    public String NotificationsGroupChats() {
        return resources.getString(R.string.NotificationsGroupChats);
    }

    /**
     * date is shown as given; the method does not check that it lies in the future.
     */
    @Override
    public String NotificationsOffUntil(String date) {
        return format(resources.getString(R.string.NotificationsOffUntil), date);
    }

    @Override
    public String LedColor() {
        return resources.getString(R.string.LedColor);
    }

    @Override
    public String SoundDefault() {
        return resources.getString(R.string.SoundDefault);
    }

    @Override
    public String Vibrate() {
        return resources.getString(R.string.Vibrate);
    }

    @Override
    public String VibrationDefault() {
        return resources.getString(R.string.VibrationDefault);
    }

    @Override
    public String Short() {
        return resources.getString(R.string.Short);
    }

    @Override
    public String Long() {
        return resources.getString(R.string.Long);
    }

    @Override
    public String VibrationDisabled() {
        return resources.getString(R.string.VibrationDisabled);
    }

    @Override
    public String OnlyIfSilent() {
        return resources.getString(R.string.OnlyIfSilent);
    }

    @Override
    public String NotificationsForPrivateChats() {
        return resources.getString(R.string.NotificationsForPrivateChats);
    }

    @Override
    public String NotificationsForGroups() {
        return resources.getString(R.string.NotificationsForGroups);
    }

    @Override
    public String TapToChange() {
        return resources.getString(R.string.TapToChange);
    }

    @Override
    public String Set() {
        return resources.getString(R.string.Set);
    }

    @Override
    public String LedDisabled() {
        return resources.getString(R.string.LedDisabled);
    }

    @Override
    public String ColorRed() {
        return resources.getString(R.string.ColorRed);
    }

    @Override
    public String ColorOrange() {
        return resources.getString(R.string.ColorOrange);
    }

    @Override
    public String ColorYellow() {
        return resources.getString(R.string.ColorYellow);
    }

    @Override
    public String ColorGreen() {
        return resources.getString(R.string.ColorGreen);
    }

    @Override
    public String ColorCyan() {
        return resources.getString(R.string.ColorCyan);
    }

    @Override
    public String ColorBlue() {
        return resources.getString(R.string.ColorBlue);
    }

    @Override
    public String ColorViolet() {
        return resources.getString(R.string.ColorViolet);
    }

    @Override
    public String ColorPink() {
        return resources.getString(R.string.ColorPink);
    }

    @Override
    public String ColorWhite() {
        return resources.getString(R.string.ColorWhite);
    }

    /**
     * Reads AudioUnknownArtist rather than a key matching the method name. UnknownTitle below
     * likewise reads AudioUnknownTitle.
     */
    @Override
    public String UnknownArtist() {
        return resources.getString(R.string.AudioUnknownArtist);
    }

    @Override
    public String UnknownTitle() {
        return resources.getString(R.string.AudioUnknownTitle);
    }

    @Override
    public String TwoStepDisabledReset() {
        return resources.getString(R.string.TwoStepDisabledReset);
    }

    @Override
    public String Personal() {
        return resources.getString(R.string.Personal);
    }

    @Override
    public String CompressingVideo() {
        return resources.getString(R.string.CompressingVideo);
    }

    @Override
    public String Today() {
        return resources.getString(R.string.Today);
    }

    @Override
    public String Yesterday() {
        return resources.getString(R.string.Yesterday);
    }

    @Override
    public String DeleteAccount() {
        return resources.getString(R.string.DeleteAccount);
    }

    @Override
    public String DeleteAccountDesc() {
        return resources.getString(R.string.DeleteAccountDesc);
    }

    @Override
    public String NoUsername() {
        return resources.getString(R.string.NoUsername);
    }

    @Override
    public String CannotMessageUser() {
        return resources.getString(R.string.CannotMessageUser);
    }

    @Override
    public String OnlyAdminsCanSendMessages() {
        return resources.getString(R.string.OnlyAdminsCanSendMessages);
    }

    @Override
    public String CallsMute() {
        return resources.getString(R.string.CallsMute);
    }

    @Override
    public String CallsUnMute() {
        return resources.getString(R.string.CallsUnMute);
    }

    @Override
    public String CallsEndCall() {
        return resources.getString(R.string.CallsEndCall);
    }

    @Override
    public String CallsSpeaker() {
        return resources.getString(R.string.CallsSpeaker);
    }

    @Override
    public String CallsReconnecting() {
        return resources.getString(R.string.CallsReconnecting);
    }

    @Override
    public String CallsConnecting() {
        return resources.getString(R.string.CallsConnecting);
    }

    @Override
    public String CallsAccept() {
        return resources.getString(R.string.CallsAccept);
    }

    @Override
    public String CallsDecline() {
        return resources.getString(R.string.CallsDecline);
    }

    @Override
    public String CallsRetry() {
        return resources.getString(R.string.CallsRetry);
    }

    /**
     * The call title embeds the application name, unlike the other call texts around it.
     */
    @Override
    public String RiverCall() {
        return format(resources.getString(R.string.RiverCall), AppName());
    }

    @Override
    public String CallsExchangingKeys() {
        return resources.getString(R.string.CallsExchangingKeys);
    }

    @Override
    public String CallsWaiting() {
        return resources.getString(R.string.CallsWaiting);
    }

    @Override
    public String CallsRinging() {
        return resources.getString(R.string.CallsRinging);
    }

    @Override
    public String CallsRequesting() {
        return resources.getString(R.string.CallsRequesting);
    }

    @Override
    public String CallsBusy() {
        return resources.getString(R.string.CallsBusy);
    }

    @Override
    public String CallsFailed() {
        return resources.getString(R.string.CallsFailed);
    }

    @Override
    public String CallsDidNotAnswered() {
        return resources.getString(R.string.CallsDidNotAnswered);
    }

    /**
     * user fills the only slot. A blank name leaves the sentence without a subject rather than
     * substituting a default.
     */
    @Override
    public String CallsUserMicrophoneIsOff(String user) {
        return format(resources.getString(R.string.CallsUserMicrophoneIsOff), user);
    }

    @Override
    public String CallsAudioRoutingBluetooth() {
        return resources.getString(R.string.CallsAudioRoutingBluetooth);
    }

    /**
     * Embeds the application name, fetched through AppName, in the microphone permission text.
     */
    @Override
    public String CallsNeedMicPermission() {
        return format(resources.getString(R.string.CallsNeedMicPermission), AppName());
    }

    @Override
    public String CallsIncoming() {
        return resources.getString(R.string.CallsIncoming);
    }

    @Override
    public String CallsIncomingCalls() {
        return resources.getString(R.string.CallsIncomingCalls);
    }

    @Override
    public String CallsAnswer() {
        return resources.getString(R.string.CallsAnswer);
    }

    @Override
    public String CallsOutputDevices() {
        return resources.getString(R.string.CallsOutputDevices);
    }

    @Override
    public String CallsAudioRoutingSpeaker() {
        return resources.getString(R.string.CallsAudioRoutingSpeaker);
    }

    @Override
    public String CallsAudioRoutingHeadset() {
        return resources.getString(R.string.CallsAudioRoutingHeadset);
    }

    @Override
    public String CallsAudioRoutingEarpiece() {
        return resources.getString(R.string.CallsAudioRoutingEarpiece);
    }

    @Override
    public String CallsOfflineAirplaneTitle() {
        return resources.getString(R.string.CallsOfflineAirplaneTitle);
    }

    @Override
    public String CallsOfflineTitle() {
        return resources.getString(R.string.CallsOfflineTitle);
    }

    @Override
    public String CallsOfflineOpenSettings() {
        return resources.getString(R.string.CallsOfflineOpenSettings);
    }

    @Override
    public String CallsOffline() {
        return resources.getString(R.string.CallsOffline);
    }

    @Override
    public String CallsOfflineAirplane() {
        return resources.getString(R.string.CallsOfflineAirplane);
    }

    @Override
    public String CallsOngoingAlertTitle() {
        return resources.getString(R.string.CallsOngoingAlertTitle);
    }

    /**
     * what fills the first slot and who the second; both are caller-built strings.
     */
    @Override
    public String CallsOngoingAlert(String what, String who) {
        return format(resources.getString(R.string.CallsOngoingAlert), what, who);
    }

    @Override
    public String CallsRateCallAlert() {
        return resources.getString(R.string.CallsRateCallAlert);
    }

    @Override
    public String CallsMessageReportProblem() {
        return resources.getString(R.string.CallsMessageReportProblem);
    }

    @Override
    public String CallsMessageIncomingMissed() {
        return resources.getString(R.string.CallsMessageIncomingMissed);
    }

    @Override
    public String CallsMessageOutgoingMissed() {
        return resources.getString(R.string.CallsMessageOutgoingMissed);
    }

    @Override
    public String CallsMessageIncomingDeclined() {
        return resources.getString(R.string.CallsMessageIncomingDeclined);
    }

    @Override
    public String CallsMessageOutgoing() {
        return resources.getString(R.string.CallsMessageOutgoing);
    }

    @Override
    public String CallsMessageIncoming() {
        return resources.getString(R.string.CallsMessageIncoming);
    }

    /**
     * what is a CharSequence, and a %s slot prints its toString, so any styling a Spanned value
     * carries is lost in the returned String. duration fills the second slot as preformatted text.
     */
    @Override
    public String CallsMessageWithDuration(CharSequence what, String duration) {
        return format(resources.getString(R.string.CallsMessageWithDuration), what, duration);
    }

    @Override
    public String ReturnToCall() {
        return resources.getString(R.string.ReturnToCall);
    }

    @Override
    public String CallsDuration() {
        return resources.getString(R.string.CallsDuration);
    }

    @Override
    public String CallHistory() {
        return resources.getString(R.string.CallHistory);
    }

    @Override
    public String DeleteCalls() {
        return resources.getString(R.string.DeleteCalls);
    }

    @Override
    public String DeleteSelectedCallsText() {
        return resources.getString(R.string.DeleteSelectedCallsText);
    }

    @Override
    public String NoCallLog() {
        return resources.getString(R.string.NoCallLog);
    }

    @Override
    public String InCall() {
        return resources.getString(R.string.InCall);
    }

    /**
     * CallsHangup, CallsEndCall and CallsDecline read three different resources, so each can be
     * worded separately.
     */
    @Override
    public String CallsHangup() {
        return resources.getString(R.string.CallsHangup);
    }
}
