/*
 * Picks the in-app campaign to show from a list whose order acts as priority, and records why each
 * other campaign was not chosen. selectCampaign registers the list with the shared
 * InAppStateStore. It then runs isCampaignEligibleForDisplay on each campaign in turn. Each
 * failure is logged to the store with its status code, and the first success wins. The eligibility
 * check runs a fixed sequence of tests and returns the code of the first one that fails. The order
 * therefore decides which reason a campaign is given, for example BLOCKED_ON_SCREEN rather than
 * EXPIRY for an expired campaign on a blocked screen.
 */
package inapp.display;

import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.model.enums.EvaluationStatusCode;

import campaigns.Campaign;
import campaigns.CampaignMeta;
import campaigns.CampaignState;

import inapp.GlobalDelayState;

import java.util.List;
import java.util.Set;

import logging.Logger;
import app.util.Utils;

public class InAppEvaluator {
    /**
     * Returns the first campaign that passes every check, or null if none does. An empty list
     * gives null with nothing tracked after the initial registration.
     */
    public Campaign selectCampaign(List<Campaign> list, GlobalDelayState globalDelayState, List<String> contextList, int orientation) {
        EvaluationStatusCode evaluationStatusCode;
        Campaign campaign;
        // The whole list is handed to the store before any evaluation, so failures and skips below
        // are recorded against campaigns it already knows.
        InAppStoreHolder.INSTANCE.getStore().trackCampaignsForEvaluation(list);
        int index = 0;
        while (true) {
            if (index >= list.size()) {
                campaign = null;
                break;
            }
            campaign = list.get(index);
            // The value from InAppController.t().r() is passed as the activity name and checked
            // against both the blocked set and the campaign's own screen rule.
            evaluationStatusCode = isCampaignEligibleForDisplay(campaign, contextList, InAppController.t().r(), globalDelayState, orientation);
            if (evaluationStatusCode == EvaluationStatusCode.SUCCESS) {
                break;
            }
            // Only failing campaigns reach here; the winner breaks out before being tracked.
            InAppStoreHolder.INSTANCE.getStore().trackEvaluationFailure(campaign, evaluationStatusCode);
            index++;
        }
        if (campaign != null) {
            // The remaining campaigns lost out to a higher priority campaign.
            index++;
            // One timestamp is taken once and shared by every skipped campaign, so all of them
            // carry the same time.
            String timestamp = Utils.getCurrentTimestamp();
            for (; index < list.size(); index++) {
                Campaign skippedCampaign = list.get(index);
                InAppStoreHolder.INSTANCE.getStore().trackCampaignReason(skippedCampaign, timestamp, "PRT_HIGH_PRT_CMP_AVL");
            }
        }
        return campaign;
    }

    /**
     * A null blocked set means no screen is blocked. Otherwise the screen is rejected only on an
     * exact name match.
     */
    public boolean canShowOnActivity(String activityName, Set<String> blockedActivities) {
        if (blockedActivities == null || !blockedActivities.contains(activityName)) {
            return true;
        }
        Logger.info("InApp_5.2.1_InAppEvaluator canShowInAppOnActivity() : reason: in-app blocked on screen. Screen Name: " + activityName);
        return false;
    }

    /**
     * Returns true if checkDelay is false. Otherwise the sum must be strictly below currentTime:
     * with lastShowTime 1000 and globalDelay 500, currentTime 1501 gives true but 1500 gives
     * false.
     */
    public boolean isGlobalDelayElapsed(long lastShowTime, long currentTime, long globalDelay, boolean checkDelay) {
        if (!checkDelay || lastShowTime + globalDelay < currentTime) {
            return true;
        }
        return false;
    }

    /**
     * The checks run in this order: orientation, blocked screen, global delay, expiry, screen
     * name, context, persistence, max count, per-campaign delay. All time comparisons use
     * globalDelayState.currentTime, so one state snapshot is used for the whole evaluation.
     */
    public EvaluationStatusCode isCampaignEligibleForDisplay(Campaign campaign, List<String> contextList, String activityName, GlobalDelayState globalDelayState, int orientation) {
        CampaignMeta campaignMeta = campaign.meta;
        CampaignState campaignState = campaign.state;
        Logger.verbose("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Evaluating campaign: " + campaignMeta.campaignId + "\n Campaign meta: " + campaignMeta + "\n Campaign state: " + campaignState);
        if (!OrientationUtils.isOrientationSupported(orientation, campaignMeta.supportedOrientations)) {
            Logger.info("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: " + campaignMeta.campaignId + " current screen orientation: " + orientation + " supported orientations : " + campaignMeta.supportedOrientations.toString() + "reason: in-app is not supported on current orientation.");
            return EvaluationStatusCode.ORIENTATION_NOT_SUPPORTED;
        }
        // The blocked-screen set comes from com.moengage.core.a_2.a().h.b() on every call.
        if (!canShowOnActivity(activityName, com.moengage.core.a_2.a().h.b())) {
            Logger.info("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: " + campaignMeta.campaignId + "reason: in-app blocked on screen.");
            return EvaluationStatusCode.BLOCKED_ON_SCREEN;
        }
        Logger.verbose("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : InApp Blocked on screen check passed.");
        long lastShowTime = globalDelayState.lastShowTime;
        long globalDelay = globalDelayState.globalDelay;
        long currentTime = globalDelayState.currentTime;
        // With lastShowTime 1000, globalDelay 500 and currentTime 1400, 1500 > 1400 fails. At
        // exactly 1500 the check passes. A campaign whose frequency capping sets ignoreGlobalDelay
        // skips this check entirely.
        if (lastShowTime + globalDelay > currentTime && !campaignMeta.deliveryControl.frequencyCapping.ignoreGlobalDelay) {
            Logger.info("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: " + campaignMeta.campaignId + "reason: global delay failure");
            return EvaluationStatusCode.GLOBAL_DELAY;
        }
        Logger.verbose("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Global minimum delay check passed.");
        // A campaign expiring exactly at currentTime still passes; only a strictly earlier expiry
        // fails.
        if (campaignMeta.expiryTime < currentTime) {
            Logger.info("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: " + campaignMeta.campaignId + "reason: campaign expired");
            return EvaluationStatusCode.EXPIRY;
        }
        Logger.verbose("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Campaign expiry check passed.");
        String screenName = campaignMeta.displayControl.rules.screenName;
        // A null screen name means the campaign may show on any screen.
        if (screenName != null && !screenName.equals(activityName)) {
            Logger.info("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: " + campaignMeta.campaignId + "reason: cannot show in-app on this screen");
            return EvaluationStatusCode.INVALID_SCREEN;
        }
        Logger.verbose("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay(): Show only in screen check has passed ");
        Set<String> campaignContexts = campaignMeta.displayControl.rules.contexts;
        if (campaignContexts != null && !campaignContexts.isEmpty()) {
            // If the campaign requires contexts but none are set, it fails here without a log
            // line.
            if (contextList == null) {
                return EvaluationStatusCode.INVALID_CONTEXT;
            }
            boolean found = false;
            // Any single context shared between the current list and the campaign's set is enough
            // to pass.
            for (String context : contextList) {
                if (campaignContexts.contains(context)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                Logger.info("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: " + campaignMeta.campaignId + "reason: current contextList not as");
                return EvaluationStatusCode.INVALID_CONTEXT;
            }
        }
        Logger.verbose("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay(): Context check has passed.");
        // Only a non-persistent campaign that has already been clicked is rejected. Persistent
        // campaigns keep showing after clicks.
        if (!campaignMeta.deliveryControl.persistent && campaignState.isClicked) {
            Logger.info("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: " + campaignMeta.campaignId + " reason: already clicked and campaign is not persistent");
            return EvaluationStatusCode.PERSISTENT;
        }
        Logger.verbose("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay(): Persistent check passed.");
        long maxCount = campaignMeta.deliveryControl.frequencyCapping.maxCount;
        // A maxCount of zero or below means there is no cap. With maxCount 3, a showCount of 3 or
        // more fails.
        if (maxCount > 0 && campaignState.showCount >= maxCount) {
            Logger.info("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: " + campaignMeta.campaignId + "reason: already shown max times");
            return EvaluationStatusCode.MAX_COUNT;
        }
        Logger.verbose("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay(): Max count check passed.");
        // This works like the global delay but per campaign, with no ignore flag: shown at 2000
        // with minimumDelay 300, it fails until currentTime reaches 2300.
        if (campaignState.lastShowTime + campaignMeta.deliveryControl.frequencyCapping.minimumDelay > globalDelayState.currentTime) {
            Logger.info("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: " + campaignMeta.campaignId + "reason: minimum delay between same campaign");
            return EvaluationStatusCode.CAMPAIGN_DELAY;
        }
        Logger.verbose("InApp_5.2.1_InAppEvaluator isCampaignEligibleForDisplay(): Minimum delay between same campaign check passed.");
        return EvaluationStatusCode.SUCCESS;
    }
}
