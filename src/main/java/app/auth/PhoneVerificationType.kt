/*
 * Lists the two phone verification channels, WhatsApp and SMS, in that order.
 */
package app.auth

enum class PhoneVerificationType {
    WHATSAPP,
    SMS,
}
