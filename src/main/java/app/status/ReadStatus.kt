/*
 * What contextTask's other kinds read (kind 4, the sign-in prefill of BackgroundActionCoroutine):
 * the remembered email and password, or null when none are kept.
 */
package app.status

import android.content.Context
import app.auth.offline.SavedCredentials
import app.session.tenant.CustomerUtils

fun readStatus(context: Context): SavedCredentials? = CustomerUtils.loadSavedCredentials(context)
