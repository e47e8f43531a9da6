/*
 * Checks list building from parsed JSON and the lookup helpers of the Language and ReadStyle
 * enums, without starting any screen.
 */
package dranevio.caipu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import dranevio.caipu1.enums.Language;
import dranevio.caipu1.enums.ReadStyle;
import dranevio.caipu1.mdoel.Zuowen;
import dranevio.caipu1.utils.Sreadjson;

import org.junit.Test;

import java.util.List;

public class DataTest {
    @Test
    public void createUpdateDataGivesEveryTitleInOrder() {
        // The first two arguments do not trim the list: all three titles come back in input order.
        List<String> titles = SCreateDataFactory.createUpdateData(2, 1,
                Sreadjson.getzwlist("[{\"biaoti\":\"甲\"},{\"biaoti\":\"乙\"},{\"biaoti\":\"丙\"}]"));
        assertEquals(List.of("甲", "乙", "丙"), titles);
    }

    @Test
    public void enumsFollowDeclarationOrderAndNames() {
        assertEquals(Language.traditional, Language.get(1));
        assertEquals(Language.simplified, Language.fromString("simplified"));
        // get indexes the constants in declaration order, so index 2 is past the end.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Language.get(2));
        assertEquals(ReadStyle.breen, ReadStyle.get(4));
        assertEquals(ReadStyle.blueDeep, ReadStyle.fromString("blueDeep"));
        // fromString needs the exact constant name, case included.
        assertThrows(IllegalArgumentException.class, () -> ReadStyle.fromString("Common"));
    }
}
