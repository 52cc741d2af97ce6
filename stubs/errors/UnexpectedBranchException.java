// Stand-in: Kotlin's NoWhenBranchMatchedException under the name the code uses.
package errors;

public class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
}
