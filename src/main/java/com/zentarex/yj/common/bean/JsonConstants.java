/*
 * Supplies two hard-coded JSON texts as static strings, each shaped like a server reply. Every
 * reply has retn 0, desc 操作成功, a null token, an empty snapshot and a msg object holding a list.
 * getRank returns groups of sub-entries with numeric ids, and getRict returns entries with a code
 * and a name. The class keeps no state, so the methods can be called in any order and any number
 * of times, and each call returns the same text.
 */
package com.zentarex.yj.common.bean;

/**
 * Every member is static, so callers reach the texts through the class name. The top-level keys
 * retn, desc, token, snapshot and msg match the field names declared in Kefu.
 */
public class JsonConstants {

    /**
     * In the text, msg.list holds six groups with ids 1, 2, 3, 4, 5 and 7; there is no group 6.
     * Each sub-entry in a group's sublist has an id and a name, with classifyId, status and idx
     * all null. Group 1 has six entries (ids 1 to 6), group 2 has four (7 to 10), group 3 has six
     * (11 to 16), group 4 has four (17 to 20), group 5 has four (25 to 28) and group 7 has four
     * (21 to 24), 28 in all.
     */
    public static String getRank() {
      // Every piece is a string literal joined by +, so the whole expression is a compile-time
      // constant: each call returns the same interned String and builds nothing at run time. Entry
      // ids are unique across groups but do not follow group order, since group 5 holds 25 to 28
      // while group 7 holds 21 to 24. Names repeat, e.g. 常见普品 under ids 1, 7 and 17 and 一般精品 under
      // 9, 18, 22 and 26, so a lookup must key on the id, not the name.
      return  "{\n" +
                "    \"retn\": 0,\n" +
                "    \"desc\": \"操作成功\",\n" +
                "    \"token\": null,\n" +
                "    \"snapshot\": \"\",\n" +
                "    \"msg\": {\n" +
                "        \"list\": [{\n" +
                "            \"id\": 1,\n" +
                "            \"sublist\": [{\n" +
                "                \"id\": 1,\n" +
                "                \"name\": \"常见普品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 2,\n" +
                "                \"name\": \"一般民窑\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 3,\n" +
                "                \"name\": \"精品民窑\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 4,\n" +
                "                \"name\": \"一般官窑\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 5,\n" +
                "                \"name\": \"精品官窑\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 6,\n" +
                "                \"name\": \"御用官窑\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }]\n" +
                "        }, {\n" +
                "            \"id\": 2,\n" +
                "            \"sublist\": [{\n" +
                "                \"id\": 7,\n" +
                "                \"name\": \"常见普品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 8,\n" +
                "                \"name\": \"常见美品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 9,\n" +
                "                \"name\": \"一般精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 10,\n" +
                "                \"name\": \"珍稀精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }]\n" +
                "        }, {\n" +
                "            \"id\": 3,\n" +
                "            \"sublist\": [{\n" +
                "                \"id\": 11,\n" +
                "                \"name\": \"普通画作\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 12,\n" +
                "                \"name\": \"地方作家\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 13,\n" +
                "                \"name\": \"现代名家\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 14,\n" +
                "                \"name\": \"近代名家\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 15,\n" +
                "                \"name\": \"古代普品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 16,\n" +
                "                \"name\": \"古代名家\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }]\n" +
                "        }, {\n" +
                "            \"id\": 4,\n" +
                "            \"sublist\": [{\n" +
                "                \"id\": 17,\n" +
                "                \"name\": \"常见普品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 18,\n" +
                "                \"name\": \"一般精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 19,\n" +
                "                \"name\": \"珍稀精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 20,\n" +
                "                \"name\": \"宫廷精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }]\n" +
                "        }, {\n" +
                "            \"id\": 5,\n" +
                "            \"sublist\": [{\n" +
                "                \"id\": 25,\n" +
                "                \"name\": \"一般普品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 26,\n" +
                "                \"name\": \"一般精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 27,\n" +
                "                \"name\": \"珍稀精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 28,\n" +
                "                \"name\": \"宫廷精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }]\n" +
                "        }, {\n" +
                "            \"id\": 7,\n" +
                "            \"sublist\": [{\n" +
                "                \"id\": 21,\n" +
                "                \"name\": \"一般普品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 22,\n" +
                "                \"name\": \"一般精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 23,\n" +
                "                \"name\": \"珍稀精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }, {\n" +
                "                \"id\": 24,\n" +
                "                \"name\": \"宫廷精品\",\n" +
                "                \"classifyId\": null,\n" +
                "                \"status\": null,\n" +
                "                \"idx\": null\n" +
                "            }]\n" +
                "        }]\n" +
                "    }\n" +
                "}";
    }

    /**
     * In the text, msg.list holds four entries in the order priceTrendStable, priceTrendUp,
     * priceTrendWave and priceTrendUpper, each with a code string and a name and no numeric id.
     * Matching must compare whole codes with exact case: priceTrendUp is a prefix of
     * priceTrendUpper, so a prefix or startsWith test would confuse the two.
     */
    public static String getRict() {
        // As in getRank, the concatenated literals form a compile-time constant, so repeated calls
        // return the same String instance. The envelope keys and values are the same as getRank's;
        // only the shape of the msg.list entries differs, which tells the two texts apart.
        return "{\n" +
                "    \"retn\": 0,\n" +
                "    \"desc\": \"操作成功\",\n" +
                "    \"token\": null,\n" +
                "    \"snapshot\": \"\",\n" +
                "    \"msg\": {\n" +
                "        \"list\": [{\n" +
                "            \"code\": \"priceTrendStable\",\n" +
                "            \"name\": \"价格透明稳定\"\n" +
                "        }, {\n" +
                "            \"code\": \"priceTrendUp\",\n" +
                "            \"name\": \"价格趋向上涨\"\n" +
                "        }, {\n" +
                "            \"code\": \"priceTrendWave\",\n" +
                "            \"name\": \"行情波动较大\"\n" +
                "        }, {\n" +
                "            \"code\": \"priceTrendUpper\",\n" +
                "            \"name\": \"升值空间较大\"\n" +
                "        }]\n" +
                "    }\n" +
                "}";
    }
}
