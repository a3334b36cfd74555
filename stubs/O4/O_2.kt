// Stand-in for a library marker interface (obfuscated O4.O_2) that the dashboard holder implements;
// none of its members is called.
package O4

interface O_2
