/*
 * Builds SQL text by writing values straight into it as literals rather than binding them; only
 * INSERT keeps byte arrays apart as bound arguments. Positional ? markers and named {key} markers
 * are both filled through toSqlLiteral, which quotes text, writes booleans as 'T' or 'F' and turns
 * arrays and collections into parenthesised lists. appendWhere and buildSelect share
 * bindOptionalArgs, so a blank or null where adds no clause.
 */
package com.fenlenor.database

import android.content.ContentValues
import java.util.regex.Matcher
import java.util.regex.Pattern

object SqlBuilder {

    /**
     * Build sql with args
     * "INSERT INTO `TABLE` (`column`) VALUES (?)"
     */
    fun bindArgs(sql: String, args: Array<out Any?>): String {
        if (sql.isBlank()) return ""
        if (args.isEmpty()) return sql
        val statement = StringBuilder()
        var index = 0
        // Each '?' in turn takes the next argument: bindArgs("a=? and b=?", arrayOf(1, "x")) gives
        // "a=1 and b='x'". Extra arguments are ignored.
        sql.toCharArray().forEach {
            when (it) {
                '?' -> {
                    statement.append(toSqlLiteral(args[index++]))
                }
                else -> {
                    statement.append(it)
                }
            }
        }
        return statement.toString()
    }

    /**
     * Null or blank SQL becomes an empty string, which callers read as "no clause". Missing
     * arguments leave the text as written.
     */
    fun bindOptionalArgs(sql: String?, args: Array<out Any?>?): String =
        if (sql.isNullOrBlank()) ""
        else if (args.isNullOrEmpty()) sql
        else bindArgs(sql, args)

    /**
    Appends a WHERE clause built from where and args, if there is one.
     */
    fun appendWhere(sql: String, where: String?, args: Array<out Any?>?): String {
        // For example, appendWhere("DELETE FROM `t`", "id=?", arrayOf(3)) gives "DELETE FROM `t`
        // WHERE id=3".
        val clause = bindOptionalArgs(where, args)
        if (clause.isBlank()) return sql
        return "$sql WHERE $clause"
    }

    /**
     *  query with optional where or 'order by'
     */
    fun buildSelect(distinct: Boolean, table: String, columns: Array<String>,
                    where: String?, args: Array<out Any?>?,
                    groupBy: String, having: String?, orderBy: String, limit: String?): String {
        val sql = StringBuilder()
        sql.append("SELECT")
        if (distinct) {
            sql.append(" DISTINCT")
        }
        sql.append(" ")
        // Column names are joined with ", " and are not quoted. An empty array selects every
        // column.
        sql.append(if (columns.isEmpty()) "*" else columns.joinToString())
        sql.append(" FROM `${table}`")
        val whereClause = bindOptionalArgs(where, args)
        if (whereClause.isNotBlank()) {
            sql.append(" WHERE " + whereClause)
        }
        // Clauses are added in the order SQL requires, and each is dropped when blank. This is why
        // VersionStore can pass empty strings.
        if (groupBy.isNotBlank()) {
            sql.append(" GROUP BY ").append(groupBy)
        }
        if (!having.isNullOrBlank()) {
            sql.append(" HAVING ").append(having)
        }
        if (orderBy.isNotBlank()) {
            sql.append(" ORDER BY ").append(orderBy)
        }
        if (!limit.isNullOrBlank()) {
            sql.append(" LIMIT ").append(limit)
        }
        return sql.toString()
    }

    /**
    Process the named parameters in sql.  It use the values from map to replace the parameters in sql. All the parameters in
    sql should have corresponding values in map.
     */
    fun bindNamed(sql: String, map: Map<String, Any>): String {
        // StringBuffer is used because Matcher.appendReplacement takes one here.
        val matcher = PLACEHOLDER_PATTERN.matcher(sql)
        val builder = StringBuffer(sql.length)
        while (matcher.find()) {
            val group = matcher.group(2)
            // error() throws IllegalStateException, so no partial SQL is returned when a key is
            // missing.
            val value = map[group] ?: return error("Can't find a value for key $group")
            // The captured leading character is written back before the literal. quoteReplacement
            // keeps '$' or '\' in a value from being read as group references. For example,
            // "a={id}" with id=5 gives "a=5".
            matcher.appendReplacement(builder, Matcher.quoteReplacement(matcher.group(1) + toSqlLiteral(value)))
        }
        matcher.appendTail(builder)
        return builder.toString()
    }

    /**
     * Text and chars are single-quoted with inner quotes doubled, so o'k becomes 'o''k'. Nulls are
     * dropped from collections and object arrays, and the elements are joined as "(1, 'a')". An
     * empty list gives "()". Any other value, including null, falls back to toString.
     */
    fun toSqlLiteral(value: Any?): String {
        return when (value) {
            is Char -> "'${value.toString().replace("'", "''")}'"
            is String -> "'${value.replace("'", "''")}'"
            is Boolean -> if (value) "'T'" else "'F'"
            is Collection<*> -> value.filterNotNull().joinToString(prefix = "(", postfix = ")", transform = ObjectFormatter)
            is BooleanArray -> value.joinToString(prefix = "(", postfix = ")", transform = BooleanFormatter)
            is CharArray -> value.joinToString(prefix = "(", postfix = ")", transform = CharFormatter)
            is ByteArray -> value.joinToString(prefix = "(", postfix = ")", transform = ByteFormatter)
            is ShortArray -> value.joinToString(prefix = "(", postfix = ")", transform = ShortFormatter)
            is IntArray -> value.joinToString(prefix = "(", postfix = ")", transform = IntFormatter)
            is LongArray -> value.joinToString(prefix = "(", postfix = ")", transform = LongFormatter)
            is FloatArray -> value.joinToString(prefix = "(", postfix = ")", transform = FloatFormatter)
            is DoubleArray -> value.joinToString(prefix = "(", postfix = ")", transform = DoubleFormatter)
            is Array<*> -> value.filterNotNull().joinToString(prefix = "(", postfix = ")", transform = ObjectArrayFormatter)
            else -> value.toString()
        }
    }

    /**
     * A brace placeholder matches only after one character that is not a backslash. That character
     * is group 1 and the key is group 2. An escaped \{x} is therefore left in the text.
     */
    private val PLACEHOLDER_PATTERN: Pattern = Pattern.compile("([^\\\\])\\{([^\\{}]+)\\}")

    /**
     * return `<sql>`, `<args>`
     */
    fun buildInsert(name: String, values: ContentValues): Pair<String, Array<ByteArray>> {
        // Keys and values come from the same ContentValues, so columns and values line up. For
        // example, name="o'k" and data=byteArrayOf(1) give (`name`, `data`) VALUES ('o''k', ?).
        val builder =
                StringBuilder().append("INSERT INTO `${name}` ")
                        .append(values.keySet().joinToString(prefix = "(", postfix = ")", transform = BacktickQuoter))
                        .append(" VALUES ")
                        .append(values.valueSet().map { it.value }.joinToString(prefix = "(", postfix = ")", transform = SqlValueFormatter))
        // The byte arrays are collected in the same order as their ? markers, to be bound in that
        // order.
        return Pair(builder.toString(), values.valueSet().map { it.value }.filterIsInstance<ByteArray>().toTypedArray())
    }
}
