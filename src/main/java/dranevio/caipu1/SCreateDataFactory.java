/*
 * Turns a list of Zuowen into their biaoti titles in the same order; an empty list gives an empty
 * result.
 */
package dranevio.caipu1;

import dranevio.caipu1.mdoel.Zuowen;

import java.util.ArrayList;
import java.util.List;

public class SCreateDataFactory {

	public static List<String> createUpdateData(int currentPage,
												int pageSize, ArrayList<Zuowen> mzuowen) {
		List<String> data = new ArrayList<String>();
		for (int i = 0; i < mzuowen.size(); i++) {
			data.add(mzuowen.get(i).getBiaoti());
		}
		return data;
	}
}
