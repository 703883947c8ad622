/*
 * Decides whether an incoming event should show a real-time trigger campaign, and shows it if so.
 * The checks run in order: the session is not disabled, the device-trigger timing allows it, the
 * event name matches, a campaign is found, and the account, SDK and feature flags are all on. Any
 * failed check returns taskResult unchanged. Only after every check passes is the campaign status
 * fetched, and that result decides whether the stored or the updated campaign is displayed.
 * Exceptions are logged and swallowed, so execute always returns taskResult.
 */
package rtt

import android.content.Context
import app.util.Utils
import campaign.Campaign
import executor.BaseTask
import executor.TaskResult
import logging.Logger
import model.RttEvent
import response.CampaignStatusResult
import state.SdkState

internal class ShowRttTask(context: Context, private val event: RttEvent) :
    BaseTask(context) {

    private val logTag = "RTT_1.2.00_ShowRttTask"

    override fun execute(): TaskResult {
        Logger.i("$logTag execute() : $event")
        try {
            val session = RttDataManager.session(context)
            if (session.isDisabled()) {
                return taskResult
            }

            // check trigger time
            val eligibilityChecker = RttEligibilityChecker()
            // Uses the session's last device-trigger time and last-shown time against the current
            // time. A false result ends the task before any matching or network call.
            val isAllowed = eligibilityChecker.isDeviceTriggerAllowed(
                lastTriggerTime = session.deviceTriggerTime,
                lastShownTime = session.lastShownTime,
                currentTime = Utils.nowMillis()
            )
            if (!isAllowed) {
                Logger.i("$logTag execute() : device trigger was shown recently cannot show now.")
                return taskResult
            }
            // if event not matched
            Logger.i("$logTag execute() : Rtt Events: ${session.rttEvents.eventNames}")
            // The event is checked only by its name against the session's list of event names.
            if (!eligibilityChecker.isEventMatched(session.rttEvents.eventNames, event.name)) {
                return taskResult
            }

            // get matching campaigns
            val matchedCampaign: Campaign = session.findCampaign(event) ?: return taskResult
            Logger.i("$logTag execute() : Eligible campaign $matchedCampaign")

            val appState = SdkState
            // Any one of a disabled account, a disabled SDK or a disabled feature stops the task
            // before the status request.
            if (!session.account.isEnabled || !appState.config().isSdkEnabled() || !appState.config()
                    .isFeatureEnabled()
            ) {
                Logger.i("$logTag execute() : Account or feature is disabled. Will not make API call.")
                return taskResult
            }

            // verify campaign status via API
            val statusResult: CampaignStatusResult? = session.fetchCampaignStatus(
                campaign = matchedCampaign,
                event = event
            )

            // A null status shows the stored campaign unchanged. A non-null status must be valid,
            // showable and eligible; then its data replaces the campaign's before display. Any
            // other status shows nothing.
            if (statusResult == null) {
                RttDisplay().showCampaign(context, matchedCampaign)
            } else if (statusResult.isValid() && statusResult.isShowable() && Utils.isEligible(
                    statusResult.campaignData
                )
            ) {
                matchedCampaign.updateData(statusResult.campaignData)
                RttDisplay().showUpdatedCampaign(context, matchedCampaign)
            }

        } catch (e: Exception) {
            Logger.e("$logTag execute() : ", e)
        }
        Logger.i("$logTag execute() : ")
        return taskResult
    }

    /**
     * Always reports this task as not deferrable to the executor.
     */
    override fun isDeferrable(): Boolean {
        return false
    }

    override fun getTaskType(): String {
        return "RTT_SHOW_RTT"
    }
}
