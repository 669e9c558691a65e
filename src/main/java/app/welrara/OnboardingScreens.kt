package app.welrara

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.match.OnboardingPage
import kotlinx.coroutines.launch

/**
 * The onboarding pager, moved out of WelraRaUtils (a merged class whose other roles belong to the
 * career mode) so that the app's start builds without them.
 */
class OnboardingScreens {
    companion object {
        /** The pager called with the composer of a Composer-level caller. */
        @JvmStatic
        fun OnboardingPager(onFinish: () -> Any?, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = { OnboardingScreen { onFinish() } }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        @Composable
        fun OnboardingScreen(onDone: () -> Unit) {
            val pages = listOf(
                OnboardingPage(2131689864, 2131689863),
                OnboardingPage(2131689862, 2131689861),
                OnboardingPage(2131689858, 2131689857),
                OnboardingPage(2131689873, 2131689872),
                OnboardingPage(2131689866, 2131689865),
                OnboardingPage(2131689871, 2131689870),
                OnboardingPage(2131689860, 2131689859),
                OnboardingPage(2131689868, 2131689867),
            )
            val pagerState = rememberPagerState(pageCount = { pages.size })
            val scope = rememberCoroutineScope()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 32.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Skip is hidden on the last page, where Get Started takes its place.
                    if (pagerState.currentPage < pages.size - 1) {
                        TextButton(onClick = onDone) { Text("Skip") }
                    }
                }
                HorizontalPager(state = pagerState, modifier = Modifier.weight(1.0f)) { page ->
                    OnboardingPageContent(pages[page])
                }
                Spacer(Modifier.height(24.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            // Announces the position as, for example, "3 / 8".
                            contentDescription = "${pagerState.currentPage + 1} / ${pages.size}"
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    for (index in pages.indices) {
                        val selected = index == pagerState.currentPage
                        // The selected dot widens to 24 dp over 300 ms, while the others stay at 8
                        // dp.
                        val dotWidth by animateDpAsState(
                            targetValue = if (selected) 24.dp else 8.dp,
                            animationSpec = tween(300),
                            label = "dotWidth",
                        )
                        val color = if (selected) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.outlineVariant
                        }
                        Box(
                            Modifier
                                .padding(horizontal = 4.dp)
                                .height(8.dp)
                                .width(dotWidth)
                                .clip(CircleShape)
                                .background(color)
                        )
                    }
                }
                Spacer(Modifier.height(32.dp))
                // The last page finishes through onDone, so Next never scrolls past the final
                // page.
                if (pagerState.currentPage == pages.size - 1) {
                    Button(
                        onClick = onDone,
                        modifier = Modifier.fillMaxWidth().height(56.dp),
                        shape = MaterialTheme.shapes.medium,
                    ) { Text("Get Started") }
                } else {
                    Button(
                        onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
                        modifier = Modifier.fillMaxWidth().height(56.dp),
                        shape = MaterialTheme.shapes.medium,
                    ) { Text("Next") }
                }
            }
        }
    }
}
