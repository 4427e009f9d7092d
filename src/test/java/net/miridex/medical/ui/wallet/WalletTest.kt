/*
 * Robolectric tests of the wallet screen opened from Home's wallet tile. They cover the
 * transaction list and its detail dialog, the empty state, the amount checks in the
 * increase-credit dialog, and a payment that raises the credit and refreshes the cached credit
 * when the screen comes back. wallet() returns the activity the tile click starts.
 * walletController() builds the activity again from the started intent under an
 * ActivityController, so a test can recreate, pause or resume it. The setUp lambda is passed
 * through to AccountKit.home and lets a test record server data, such as a payment. Waits poll
 * StubServer.idleUntil against the texts on screen.
 */
package net.miridex.medical.ui.wallet

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import net.miridex.medical.R
import net.miridex.medical.data.repository.SuccessState
import net.miridex.medical.stub.AccountKit
import net.miridex.medical.stub.Bookings
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The wallet jobs from Home's wallet tile, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun wallet(mobile: String, setUp: () -> Unit = {}) =
        AccountKit.open(AccountKit.home(mobile, setUp).binding.layoutWallet.root) as WalletActivity

    /** Opens the wallet from Home's tile under a controller, for tests that turn or leave the screen. */
    private fun walletController(mobile: String, setUp: () -> Unit = {}): ActivityController<WalletActivity> {
        AccountKit.home(mobile, setUp).binding.layoutWallet.root.performClick()
        // nextStartedActivity is the intent queued by the tile click, and setup() takes the new
        // activity through create, start and resume.
        return Robolectric.buildActivity(WalletActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * Waits for the amount with default-locale grouping followed by the currency word; under
     * Robolectric's default English locale, 320000 shows as 320,000.
     */
    private fun credit(wallet: WalletActivity, amount: Int) = StubServer.idleUntil { Host.texts(wallet).contains("%,d ریال".format(amount)) }

    @Test
    fun walletListsTransactionsAndOpensOne() {
        val mobile = "989121900001"
        // The 70000 payment added in setUp, plus the 250000 a fresh account shows in the payment
        // test below, gives the 320000 awaited next.
        val controller = walletController(mobile) { AccountKit.paid(mobile, 70000) }
        val wallet = controller.get()
        credit(wallet, 320000)
        // The first row's view holder exists only after the list has been bound, so the test polls
        // for it before clicking.
        StubServer.idleUntil { wallet.binding.rclList.findViewHolderForAdapterPosition(0) != null }
        wallet.binding.rclList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idles so the transaction dialog is showing before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Host.texts(wallet).containsAll(listOf("افزایش اعتبار", "70,000 ریال", "1405/10/05")))
        // the device turns: the dialog comes back with the transaction
        controller.recreate()
        // single requires exactly one ShowTransactionDialog in the recreated activity, so a
        // missing or a doubled dialog both fail. The date read from its view shows that the
        // transaction was kept.
        val shown = controller.get().supportFragmentManager.fragments.single { it is ShowTransactionDialog }
        assertEquals("1405/10/05", shown.requireView().findViewById<TextView>(R.id.txtDate).text.toString())
    }

    @Test
    fun withoutTransactionsTheNoResultViewShows() {
        val wallet = wallet("989121900002")
        StubServer.idleUntil { wallet.binding.layoutNoResult.root.isShown }
        assertFalse(wallet.binding.rclList.isShown)
    }

    /**
     * The last IncreaseCreditDialogFragment is taken because earlier ones can still be attached
     * when this is called twice on one activity, as the loop below does. The dialog is returned so
     * the caller can check that it was dismissed.
     */
    private fun increase(wallet: WalletActivity, amount: String): IncreaseCreditDialogFragment {
        wallet.binding.btnIncreaseCredit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = wallet.supportFragmentManager.fragments.filterIsInstance<IncreaseCreditDialogFragment>().last()
        dialog.requireView().findViewById<EditText>(R.id.edtCredit).setText(amount)
        dialog.requireView().findViewById<android.view.View>(R.id.btnAccept).performClick()
        return dialog
    }

    @Test
    fun emptyOrSmallAmountsShowTheirToastsAndOpenNoPage() {
        val wallet = wallet("989121900003")
        // An empty amount and 9999 are both refused with their own toasts. With 50000 accepted
        // below, the minimum lies between 10000 and 50000.
        for ((amount, toast) in listOf("" to R.string.toast_enter_amount, "9999" to R.string.toast_price_invalid)) {
            increase(wallet, amount)
            assertEquals(wallet.getString(toast), ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aPaymentRaisesTheCreditAndRefreshesTheCacheOnReturn() {
        val mobile = "989121900004"
        val controller = walletController(mobile)
        val wallet = controller.get()
        credit(wallet, 250000)
        val dialog = increase(wallet, "50000")
        // Accepting opens a VIEW intent whose query carries the amount and the mobile number.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://pay.clinic.example/MedicalService/Payment/addCredit?amount=50000&mobileNo=$mobile", page.dataString)
        // readText fetches the payment page from the server, and the page still reports the
        // payment as unpaid.
        assertTrue(URL(page.dataString).readText().contains("unpaid"))
        assertEquals(250000, Bookings.credit(mobile))
        // Stops the screen as if the user had left for the payment page.
        controller.pause().stop()
        AccountKit.paid(mobile, 50000)
        // While the screen is stopped, the cache keeps the old 250000 even though the server
        // already has the payment.
        assertEquals(250000, (wallet.scoreCacheDataStore.read() as SuccessState).result)
        // Resuming refreshes the credit: 250000 + 50000 = 300000, on screen and in the cache.
        controller.start().resume()
        credit(wallet, 300000)
        assertEquals(300000, (wallet.scoreCacheDataStore.read() as SuccessState).result)
        assertFalse(dialog.isAdded)
    }
}
