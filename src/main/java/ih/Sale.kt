package ih

/**
 * A sale whose qualified-sale link the aggregated sales screen asks for.
 */
class Sale
