/*
 * Returns true only for the error shapes listed in transform; a null input and every unlisted type
 * give false.
 */
package app.home

import app.contract.Transformer
import app.error.EmptyIoException
import app.geocode.GeocodeException
import java.io.IOException
import networkerror.ServerException

/**
 * This filter is telling us what types of errors are 'expected'.
 */
class ExpectedErrorFilter : Transformer<Throwable?, Boolean>() {

  companion object {
    /**
     * Codes are matched by exact, case-sensitive equality with ServerException.code.
     */
    @JvmField
    val KNOWN_ERROR_CODES: Set<String> = setOf(
      "INVALID_VERIFICATION_CODE",
      "USER_NOT_FOUND",
      "ALREADY_SHARED",
      "LEADER_HAS_NO_CLIENTS",
      "User unauthorized",
      "Token Expired"
    )
  }

  override fun transform(it: Throwable?): Boolean {
    return when (it) {
      is ServerException -> it.code in KNOWN_ERROR_CODES ||
        it.httpCode == 401
      is GeocodeException -> true
      // This is an equality match against EmptyIoException, not a type check. It comes before the
      // general IOException case, where any other IOException counts only if its message is
      // exactly "grpc failed".
      EmptyIoException -> true
      is IOException -> it.message == "grpc failed"
      else -> false
    }
  }
}
