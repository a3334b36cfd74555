/*
 * Carries out one contact action for a customer, chosen by kind. Kinds 0 to 2 open the dialer, a
 * chooser for a text message, or a mail app. Kind 3 opens a map search, 4 and 5 copy the phone
 * digits or the email, and any other kind copies the address lines. Each branch does nothing when
 * the field it needs is missing.
 */
package app.customer.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import app.navigation.AppUtils
import room.customer.CustomerEntity

internal class CustomerContactAction(
    private val context: Context,
    private val customer: CustomerEntity,
    private val kind: Int
) : () -> Unit {
    /**
     * This shorter constructor fixes the kind at 5, which copies the email.
     */
    constructor(customer: CustomerEntity, context: Context) : this(context, customer, 5)

    override fun invoke() {
        when (this.kind) {
            0 -> AppUtils.dialPhone(this.context, this.customer.phone)
            1 -> {
                val phone = AppUtils.extractPhoneDigits(this.customer.phone)
                phone?.let {
                    // The smsto URI uses the formatted digits, and the chooser asks the user which
                    // messaging app to use.
                    val intent = Intent("android.intent.action.SENDTO", Uri.parse("smsto:$it"))
                    context.startActivity(Intent.createChooser(intent, "Text with"))
                }
            }
            2 -> {
                val email = this.customer.email
                if (email != null) {
                    val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:$email"))
                    context.startActivity(intent)
                }
            }
            3 -> {
                // Null parts are dropped: street "1 Main", city null, state "CA", zip "94000"
                // gives "1 Main, CA, 94000". When every part is null the text is empty and the
                // blank check skips the map.
                val address = listOfNotNull(customer.street, customer.city, customer.stateCode, customer.zip)
                    .joinToString(", ")
                if (address.isNotBlank()) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=${Uri.encode(address)}"))
                    context.startActivity(intent)
                }
            }
            4 -> {
                val digits = AppUtils.extractPhoneDigits(this.customer.phone)
                if (digits != null) {
                    // "clipboard" is the clipboard service name, and the safe cast leaves the copy
                    // skipped if the service is missing.
                    val clipboard = context.getSystemService("clipboard") as? ClipboardManager
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("Phone number", digits))
                        // Android 13 and later show their own confirmation after a clipboard copy,
                        // so the toast appears only on older versions.
                        if (Build.VERSION.SDK_INT < 33) {
                            Toast.makeText(context, "Phone number copied", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            5 -> this.customer.email?.let { email ->
                AppUtils.copyToClipboard(context, "Email", email, "Email copied")
            }
            else -> {
                // Each address line ends up on its own line in the copied text.
                val addressText = addressLines(this.customer).joinToString("\n")
                AppUtils.copyToClipboard(context, "Address", addressText, "Address copied")
            }
        }
    }
}

/** Opens the dialer for the customer's phone (kind 0), as the list row's call button does. */
fun callCustomer(context: Context, customer: CustomerEntity) = CustomerContactAction(context, customer, 0)()
