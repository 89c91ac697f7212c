/*
 * Runs a batch of command lines through a single shell process. The commands are fed to the
 * shell's standard input, then the method waits for it to exit and collects its exit code,
 * standard output and standard error into a ShellResult.
 */
package com.fenlenor.util

import java.io.BufferedReader
import java.io.InputStreamReader

object ShellExecutor {
    private const val suCommand = "su"
    private var shellPath = "sh"
    private val exitCommand = "exit\n".toByteArray()
    private val newlineBytes = "\n".toByteArray()

    fun execute(commands: Array<String>) = execCommands(commands)

    @Suppress("ReturnCount")
    private fun execCommands(commands: Array<String>): ShellResult {
        // An empty batch starts no process and returns code -1 with empty texts.
        if (commands.isEmpty()) return ShellResult(-1, "", "")

        val proc = Runtime.getRuntime().exec(shellPath)
        proc.outputStream.use { run {
            // Each command is written with a trailing newline and flushed. The final exit line
            // makes the shell terminate, so waitFor can return.
            for (cmd in commands) it.run { write(cmd.toByteArray()); write(newlineBytes); flush() }
            it.write(exitCommand)
            it.flush()
        } }

        // Both streams are read fully only after exit. Their lines are joined with the platform
        // separator, which drops any trailing newline.
        val code = proc.waitFor()
        val successMsg = proc.inputStream.use { input ->
            BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use {
                it.readLines().joinToString(System.lineSeparator())
            }
        }

        val errorMsg = proc.errorStream.use { input ->
            BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use {
                it.readLines().joinToString(System.lineSeparator())
            }
        }

        return ShellResult(code, successMsg, errorMsg)
    }
}
