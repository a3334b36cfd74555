// Stand-in for a confirmation the Google Drive sync asks for before it goes on (Drive is an outside service, not rebuilt here); the screen only holds it, and none is ever asked for.
package app.backup

class PendingConfirmation
