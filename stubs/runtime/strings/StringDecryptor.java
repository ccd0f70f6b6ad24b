// Stand-in for the string decryptor of the build that hides the library's literals. It decodes
// nothing: each hidden literal is handed back unchanged and runs as its hidden text.
package runtime.strings;

public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decryptString(String hidden) {
        return hidden;
    }
}
