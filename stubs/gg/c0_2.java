// Stand-in: Firebase In-App Messaging's InstallationIdResult under the second name the code gives it
// (app.filters.c0_2 is the first): a is the installation id, b its auth token result.
package gg;

public abstract class c0_2 extends app.filters.c0_2 {
}
