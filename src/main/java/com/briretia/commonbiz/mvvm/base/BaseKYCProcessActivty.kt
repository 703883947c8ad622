/*
 * Drives a multi-screen verification flow in which each screen is an activity holding one node of
 * a route stack passed along in intent extras. On creation the activity reads that stack, pops its
 * own node off the end and advances the progress pair. navigateToNextNode and navigateToProcess
 * then route to the next path, forwarding the remaining stack, destination path, extra bundle and
 * progress. Flow state therefore travels forward screen by screen rather than living in one shared
 * place. Switcher nodes branch into sub-processes and can be brought back through onNewIntent.
 * When the process manager reports that KYC is required, creation also shows a location permission
 * disclosure until the permissions have been granted once.
 */
package com.briretia.commonbiz.mvvm.base

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.user.ProcessCreditApplicationViewModel
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.commonbiz.widget.PermissionDisclosureDialog
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.CommonPopup
import com.briretia.core.view.ImproveInfoProgressIndicator
import com.briretia.paylater.deeplink.toArrayList
import com.briretia.paylater.utils.awaitCurrentLocation
import com.briretia.paylater.utils.showPermissionNeverAskDialogText
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import logging.Logger
import app.page.Page2
import res.R
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import java.util.LinkedList

/**
 * Subclasses get node-based routing, a step progress model and back-press confirmation; the node
 * type of the popped current node decides how each navigation call behaves.
 */
abstract class BaseKYCProcessActivty<B : ViewDataBinding> : BaseBindingActivity<B>() {

    /**
     * Route used once the node stack is empty; it is forwarded unchanged to every screen of the
     * flow.
     */
    var destinationPath: String? = null
        private set

    private var currentNode: Page2? = null
    private var passingOnExtraDataBundle: Bundle? = null
    /**
     * Hook run just before the activity finishes when the user picks the cancel side of the back
     * popup.
     */
    open val backAction: (() -> Unit)? = null

    protected val viewModel: ProcessCreditApplicationViewModel by viewModels()

    /**
     * Registered as a field initializer, so the launcher exists before the activity is started,
     * which the activity result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultHandler(this, this, this, this)
    )

    internal class PermissionResultHandler(
        private val activity: ComponentActivity,
        private val host: BaseKYCProcessActivty<*>,
        host1: BaseKYCProcessActivty<*>,
        host2: BaseKYCProcessActivty<*>
    ) : ActivityResultCallback<Map<String, Boolean>> {

        override fun onActivityResult(result: Map<String, Boolean>) {
            onPermissionsResult(result)
        }

        fun onPermissionsResult(result: Map<String, Boolean>) {
            // Keeps only the entries whose grant flag is false.
            val filteredResults = result.filterValues { !it }
            val deniedPermissions = filteredResults.keys.toList()

            // With no denial, or below API 23, control goes to the else branch and counts the
            // permissions as handled.
            if (deniedPermissions.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val groupedPermissions = deniedPermissions.groupBy { permission ->
                    when {
                        // Permissions for which the system would still show a rationale go to the
                        // "DENIED" group; all others, where the system no longer offers one, go to
                        // "EXPLAINED".
                        activity.shouldShowRequestPermissionRationale(permission) -> "DENIED"
                        else -> "EXPLAINED"
                    }
                }

                val permanentlyDenied = groupedPermissions["DENIED"] ?: emptyList()

                // Any permission in the "DENIED" group closes the screen; the "EXPLAINED" group is
                // still handled afterwards, so both outcomes can happen for one result.
                if (permanentlyDenied.isNotEmpty()) {
                    host.finish()
                }
                groupedPermissions["EXPLAINED"]?.let { host.requestLocationPermissions(it) }
            } else {
                // Only set on this path, so after a denial checkPermissions shows the disclosure
                // again on the next screen.
                CommonCache.getInstance().isPermissionsDialogShown = true
                host.lifecycleScope.launch {
                    val locationManager =
                        host.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // wait at most 3s for a location before uploading the device info
                    withTimeout(3000) {
                        locationManager.awaitCurrentLocation(Utils.getApp())
                    }
                    // Runs after the location wait, inside the activity's lifecycle scope, so it
                    // does not run if the activity is destroyed first.
                    host.viewModel.deviceInfoService.uploadDeviceInfo(DeviceInfoService.getCreditApplicationEvent())
                }
            }
        }
    }

    private fun checkPermissions() {
        // The flag lives in the shared cache, so once it is set no later screen in the flow asks
        // again.
        if (!CommonCache.getInstance().isPermissionsDialogShown) {
            // The first callback requests both location permissions and the second closes the
            // screen when the user declines the disclosure.
            PermissionDisclosureDialog.create(this).show({
                permissionLauncher.launch(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION))
            }, {
                finish()
            })
        }
    }

    private fun requestLocationPermissions(permissions: List<String>) {
        // Builds the permission label shown in the never-ask dialog; any location permission in
        // the list maps it to the location string.
        var resource = ""
        for (permission in permissions) {
            when (permission) {
                ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION -> {
                    resource = getString(R.string.location)
                }
            }
        }
        showPermissionNeverAskDialogText(
            this,
            ResourceUtils.getString(R.string.permission_never_ask_title, resource),
            ResourceUtils.getString(R.string.permission_never_ask_content, resource)
        )
    }
    /**
     * Creates the bundle on first access and stores it, so values put into it are forwarded by
     * later navigation calls.
     */
    val passingOnExtraData: Bundle
        get() =
            passingOnExtraDataBundle ?: Bundle().also { passingOnExtraDataBundle = it }

    /**
     * Pending nodes of the flow; the end of the list is the top, and routing always opens the node
     * at the end next.
     */
    private val nodeStack = LinkedList<Page2>()

    // [0] for number, [1] for sequence
    var inProgress: ArrayList<Int> = arrayListOf(0, 0)
        private set

    /**
     * Maps the progress pair to one indicator item per counted step, where 2 means done, 1 current
     * and 0 pending. For example, inProgress [4, 2] gives statuses 2, 1, 0, 0.
     */
    fun getProgressSteps(): List<ImproveInfoProgressIndicator.ItemStatusInfo> {
        val index = inProgress[1]
        val maxIndex = inProgress[0]

        // Fewer than two steps, or a current step outside 1..count, yields no indicator at all.
        return if (maxIndex >= 2 && index in 1..maxIndex) {
            (1..maxIndex).map { SubPageIndex ->
                ImproveInfoProgressIndicator.ItemStatusInfo(
                    itemStatus = when {
                        SubPageIndex < index -> 2
                        SubPageIndex == index -> 1
                        else -> 0
                    }
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Returns true when it shows the popup, so onBackPressed swallows the press. A popup appears
     * only past the first counted step.
     */
    fun showBackPopup(): Boolean {
        return if (inProgress[1] > 1) {
            CommonPopup.Builder(this)
                .setTitle(ResourceUtils.getString(R.string.back_popup_title))
                .setConfirmText(ResourceUtils.getString(R.string.back_popup_confirm))
                .setActionPrefix("ApplicationError")
                .setCancelable(false)
                .setCancelText(ResourceUtils.getString(R.string.back_popup_cancel))
                .setOnConfirmClick { }
                .setOnCancelClick {
                    // Cancel leaves the flow: backAction runs first, then the screen closes.
                    backAction?.invoke()
                    finish()
                }
                .show(this)
            true
        } else {
            false
        }
    }

    /**
     * The three node-type checks are independent ifs, and each one handles the current node's type
     * separately.
     */
    fun navigateToNextNode() {
        // The current node was already popped in onCreate, so the end of the stack is the next
        // screen.
        val nextNode = nodeStack.peekLast()
        if (currentNode?.nodeType == NodeType.StepNode) {
            // With neither a next node nor a destination path, the labelled return skips routing,
            // but the screen still finishes below.
            run navigate@{
                val nextPath = if (nextNode != null) {
                    nextNode.path.also { Logger.d("navigator $it") }
                } else {
                    if (destinationPath.isNullOrBlank()) {
                        return@navigate
                    } else {
                        (destinationPath ?: "").also { Logger.d("navigator $it") }
                    }
                }
                RouteManager.getInstance()
                    .build(nextPath)
                    .withString("destinationPath", destinationPath)
                    .withBundle("passingOnExtraData", passingOnExtraDataBundle)
                    .withParcelableArrayList("stack", nodeStack.toArrayList())
                    .withIntegerArrayList("inProgress", inProgress)
                    .navigation()
            }
            finish()
        }

        // A sub-step either returns to a waiting switcher or moves on to the next node like a
        // normal step.
        if (currentNode?.nodeType == NodeType.SubStepNode) {
            if (nodeStack.isNotEmpty()) {
                val firstNode = nodeStack.peekFirst()
                val lastNode = nodeStack.peekLast()
                // When both ends of the stack are switchers (for example a stack holding a single
                // switcher), the first node is removed and its existing activity is brought back
                // with CLEAR_TOP and SINGLE_TOP. It then receives onNewIntent with shouldFinish
                // set, and CLEAR_TOP closes this screen, so no finish call is made here.
                if (firstNode.nodeType == NodeType.SwitcherNode && lastNode.nodeType == NodeType.SwitcherNode) {
                    nodeStack.removeFirst()
                    val nextPath = firstNode.path
                    Logger.d("navigator $nextPath")
                    RouteManager.getInstance()
                        .build(nextPath)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withString("destinationPath", destinationPath)
                        .withBundle("passingOnExtraData", passingOnExtraDataBundle)
                        .withBoolean("shouldFinish", true)
                        .withParcelableArrayList("stack", nodeStack.toArrayList())
                        .withIntegerArrayList("inProgress", inProgress)
                        .navigation()
                } else {
                    val nextPath = lastNode.path
                    Logger.d("navigator $nextPath")
                    RouteManager.getInstance()
                        .build(nextPath)
                        .withString("destinationPath", destinationPath)
                        .withBundle("passingOnExtraData", passingOnExtraDataBundle)
                        .withParcelableArrayList("stack", nodeStack.toArrayList())
                        .withIntegerArrayList("inProgress", inProgress)
                        .navigation()
                    finish()
                }
            } else {
                // With an empty stack and no destination path, nothing happens and this screen
                // stays open.
                if (destinationPath.isNullOrBlank()) return
                val nextPath = destinationPath ?: ""
                Logger.d("navigator $nextPath")
                RouteManager.getInstance()
                    .build(nextPath)
                    .withString("destinationPath", destinationPath)
                    .withBundle("passingOnExtraData", passingOnExtraDataBundle)
                    .withParcelableArrayList("stack", nodeStack.toArrayList())
                    .withIntegerArrayList("inProgress", inProgress)
                    .navigation()
                finish()
            }
        }
        // A switcher does not route on its own; it only closes.
        if (currentNode?.nodeType == NodeType.SwitcherNode) {
            finish()
        }
    }

    /**
     * Opens the last node of the sub-process [processName] of the current switcher node,
     * stacking that sub-process's nodes on top of the current stack.
     */
    fun navigateToProcess(processName: String) {
        // Works only from a switcher node that lists processName among its switch targets; any
        // other call does nothing.
        if (currentNode?.nodeType != NodeType.SwitcherNode ||
            currentNode?.switchProcessNames?.contains(processName) != true
        ) return

        val tempNodeStack = LinkedList<Page2>(nodeStack).apply {
            offerLast(currentNode) // keep the switcher node below its sub-process nodes
        }

        // A node-level mapping of process names to node names takes precedence over the process
        // manager's global table.
        val subProcessNodesName = if (currentNode?.subProcessNodeNames?.containsKey(processName) == true) {
            currentNode?.subProcessNodeNames?.get(processName)
        } else {
            AppBridge.instance.processManager.processNodeNames[processName]
        }

        // Counts the steps the chosen branch adds to the total. For example, a total of 3 with
        // nodes [counted step, counted sub-step, switcher with 2 processes, step] becomes 5,
        // because counting stops after the first switcher with more than one process.
        var numInProgress = inProgress[0]
        var lastSwitcher = false

        if (subProcessNodesName != null) {
            for (name in subProcessNodesName.toList()) {
                val pageNode = AppBridge.instance.processManager.pageNodes[name]
                if (!lastSwitcher) {
                    if ((pageNode?.nodeType == NodeType.StepNode || pageNode?.nodeType == NodeType.SubStepNode) && pageNode.shouldCountInProgress) {
                        numInProgress += 1
                    }
                    if (pageNode?.nodeType == NodeType.SwitcherNode) {
                        if (pageNode.switchProcessNames.size > 1) {
                            // Nodes after this switcher are still stacked, but they no longer add
                            // to the count.
                            lastSwitcher = true
                        } else {
                            if (pageNode.shouldCountInProgress) {
                                numInProgress += 1
                            }
                        }
                    }
                }
                // Every node name is appended in list order, and the stack is consumed from its
                // end, so the last name is opened first.
                tempNodeStack.offerLast(pageNode)
            }
        }

        // The switcher activity is not finished, so it stays below the sub-process screens.
        val targetPath = tempNodeStack.peekLast().path
        Logger.d("navigator $targetPath")
        RouteManager.getInstance()
            .build(targetPath)
            .withString("destinationPath", destinationPath)
            .withBundle("passingOnExtraData", passingOnExtraDataBundle)
            .withParcelableArrayList("stack", tempNodeStack.toArrayList())
            .withIntegerArrayList(
                "inProgress",
                arrayListOf(numInProgress, inProgress[1])
            )
            .navigation()
    }

    override fun initView() {
        viewModel.bundle = passingOnExtraDataBundle
        viewModel.userInfoForBuryPoint =
            passingOnExtraDataBundle?.getSerializable("user_info_for_bury_point") as? UserInfoForBuryPoint
        viewModel.modules =
            passingOnExtraDataBundle?.getSerializable("credit_application_module") as? List<Nothing>
        // The view model receives the same list object, so changes to either are visible through
        // both.
        viewModel.selectedIndexes = inProgress
        viewModel.moduleKey = destinationPath
    }

    override fun onBackPressed() {
        if (!showBackPopup()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are filled before super.onCreate, so any code it triggers already sees the path,
        // node and progress.
        destinationPath = intent.getStringExtra("destinationPath")
        passingOnExtraDataBundle = intent.getBundleExtra("passingOnExtraData")

        val parcelableArrayListExtra =
            intent.getParcelableArrayListExtra<Page2>("stack")
        nodeStack.addAll(parcelableArrayListExtra ?: LinkedList())
        if (nodeStack.isNotEmpty()) {
            // The node at the end was pushed for this screen, so it is removed here and the rest
            // is what later screens consume.
            currentNode = nodeStack.pollLast() // the top node is this activity
        }
        inProgress =
            intent.getIntegerArrayListExtra("inProgress")?.toArrayList() ?: arrayListOf(0, 0)
        // Advances the current step number only for counted nodes. For example, arriving with [4,
        // 1] on a counted node gives [4, 2].
        if (currentNode?.shouldCountInProgress == true) {
            inProgress[1] += 1
        }
        super.onCreate(savedInstanceState)
        if (AppBridge.instance.processManager.isKycRequired()) {
            checkPermissions()
        }
    }

    /**
     * Runs only for a switcher brought back by a SINGLE_TOP route, such as a finished sub-step
     * returning to it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (currentNode?.nodeType == NodeType.SwitcherNode) {
            val newStack = LinkedList<Page2>()
            val parcelableArrayListExtra =
                intent?.getParcelableArrayListExtra<Page2>("stack")
            newStack.addAll(parcelableArrayListExtra ?: LinkedList())

            // The new intent's stack only decides the target path; the extras sent on are the new
            // intent's path and bundle, together with this activity's own stack and progress.
            val nextNode = newStack.peekLast()
            // This local variable shadows the field, so reassigning it does not change this
            // activity's destinationPath.
            var destinationPath = this.destinationPath
            if (nextNode != null) {
                destinationPath = nextNode.path.also { Logger.d("navigator $it") }
                RouteManager.getInstance()
                    .build(destinationPath)
                    .withString("destinationPath", intent?.getStringExtra("destinationPath"))
                    .withBundle("passingOnExtraData", intent?.getBundleExtra("passingOnExtraData"))
                    .withBoolean("shouldFinish", true)
                    .withParcelableArrayList("stack", nodeStack.toArrayList())
                    .withIntegerArrayList("inProgress", inProgress)
                    .navigation()
            } else {
                // With no next node and no destination path, the switcher simply closes.
                if (destinationPath == null) {
                    finish()
                } else {
                    destinationPath.also { Logger.d("navigator $it") }
                    RouteManager.getInstance()
                        .build(destinationPath)
                        .withString("destinationPath", intent?.getStringExtra("destinationPath"))
                        .withBundle("passingOnExtraData", intent?.getBundleExtra("passingOnExtraData"))
                        .withBoolean("shouldFinish", true)
                        .withParcelableArrayList("stack", nodeStack.toArrayList())
                        .withIntegerArrayList("inProgress", inProgress)
                        .navigation()
                }
            }
            // Sub-steps returning here set this flag, so the switcher closes after handing off to
            // the next route.
            val shouldFinish = intent?.getBooleanExtra("shouldFinish", false) ?: false
            if (shouldFinish) finish()
        }
    }

    companion object
}
