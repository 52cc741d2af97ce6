/*
 * Turns a yyyy-MM-dd date string into the full weekday name in the injected locale. It returns the
 * input unchanged when the input is blank or fails to parse.
 */
package app.format

import app.contract.Logger2
import app.contract.Transformer
import java.text.SimpleDateFormat
import java.util.Locale

class GetDayUseCase(private val locale:Locale,private val logger:Logger2):Transformer<String, String>(){
    override fun transform(input: String):String {
        var result:String = input
        try {
            if (result.isNotBlank()) {
                val format = SimpleDateFormat("yyyy-MM-dd", locale)
                // EEEE yields the full day name rather than an abbreviation.
                val new_format = SimpleDateFormat("EEEE", locale)
                result = format.parse(result)?.let {new_format.format(it)}?:result
            }
        } catch (e:Exception) {
            // Parse errors are logged and swallowed, and result still holds the input.
            logger.logDebugError("GetDayUseCase", e)
        }
        return result
    }
}
